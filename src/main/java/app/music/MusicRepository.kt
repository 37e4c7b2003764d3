/*
 * Serves the mantra list from the local store as LiveData and refills it from the remote source
 * when the list is empty. It also searches tracks by god name and starts music downloads.
 * observeMantras must run first, because it sets the lateinit mantraModel that searchMusic and
 * onMantraListChanged read. It also attaches the forever observer that checks each emitted list.
 */
package app.music

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.LocalRepository
import mantra.data.MantraModel
import mantra.data.MantraMusicModel
import app.data.ErrorResource
import app.data.SuccessResource
import app.download.DownloadCallback
import app.download.MusicDownloader

class MusicRepository (private val application: Application) {

    val tag = "Repository"
    private val downloader= MusicDownloader(application)
    private val remoteSource = app.remote.MusicRepository()
    val localStore = LocalRepository(application)
    /**
     * Set only in observeMantras. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mantraModel: LiveData<List<MantraModel>>

    private fun onMantraListChanged(mantras: List<MantraModel>) {
        // Checks the LiveData's current value, not the mantras argument. Each emission of an empty
        // list starts another remote fetch.
        if (mantraModel.value!!.size <= 0) { // fetch from the remote source when the local database is empty
            fetchRemoteMantras()
        }
    }
    fun downloadMusicFile(musicModel: MantraMusicModel, callback: DownloadCallback):Int{
        Log.e(tag," downloadMusicFile repository")
        return downloader.download(musicModel, callback)
    }
    fun observeMantras(): LiveData<List<MantraModel>> {
        mantraModel = localStore.mantras
        // This observer is never removed, so it stays attached for as long as the LiveData exists.
        mantraModel.observeForever {
            onMantraListChanged(it)
        }
        return mantraModel
    }
    fun searchMusic(name:String): List<MantraMusicModel> {
        val songList = arrayListOf<MantraMusicModel>()
        // For each entry whose godName equals name exactly, its bhajans, vachans and mantras are
        // added in that order. Null groups are skipped, and if nothing matches the result is an
        // empty list.
        mantraModel.value!!.forEach {
            if(it.godName.equals(name)){
                it.bhajans?.let { tracks -> songList.addAll(tracks) }
                it.vachans?.let { tracks -> songList.addAll(tracks) }
                it.mantras?.let { tracks -> songList.addAll(tracks) }
            }
        }
        return songList
    }

    private fun fetchRemoteMantras() {
        val response = remoteSource.fetchAllMusic()
        // When fetchAllMusic returns null, nothing is observed and no result is handled.
        response?.observeForever { result ->
            Log.e(tag,"got the api response")
            // An error is only logged, and the local store is left unchanged.
            if (result is ErrorResource) {
                Log.e(tag,"error "+result.message)

                // there was an error in retrieving data
            }
            if (result is SuccessResource) {
                localStore.insertMantrasSuspend(result.data)
            }
        }
    }


}
