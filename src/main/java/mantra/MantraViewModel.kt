/*
 * Holds the repository's mantra list and a ListLiveData of tracks whose per-row status drives
 * MantraAdapter, and serves as both the adapter's click listener and the repository's download
 * callback. selectMantra fills the tracks, and startDownload hands a row to the repository with
 * this object as callback. Progress, completion and playback updates then rewrite that row's
 * status.
 */
package mantra

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.music.MusicRepository
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import app.download.DownloadCallback
import mantra.data.MantraMusicModel
import mantra.data.MantraModel

class MantraViewModel(
    private val repository: MusicRepository
) : ViewModel(),
    MantraAdapter.MantraClickListener,
    DownloadCallback {
    private var currentPosition = 0
    private val tag = "MantraViewModel"
    private val mantraList: LiveData<List<MantraModel>>
    private val progress: ListLiveData<MantraMusicModel>

    /**
     * Both values must be non-null. The result is bytes times 100 over size: 512 of 2048 gives
     * 51200 / 2048 = 25.0.
     */
    override fun updateProgress(progressInt: Long?, size: Long?, position: Int) {
        val per = progressInt!! * 100f
        val progress = (per / size!!)
        this.progress.updateProgress((progress), position)
    }

    override fun startDownload(position: Int) : Int {
        // This requires the track list to have a value and the position to be in range.
        val item = progress.value!!.list[position].mantraMusicModel
        val downloadId = repository.downloadMusicFile(
             item,
            this
        )
        // The download id is stored against the position so the row switches to the in-progress
        // state.
        this.progress.startDownload(position, downloadId)
        return downloadId
    }

    fun selectMantra(nameOftheGod: String) {
        // Only the tracks that the list does not hold yet are appended, so a list emitted again
        // adds no second copy.
        progress.appendItems(repository.searchMusic(nameOftheGod)
            .filter { song -> progress.value!!.musicList.none { it.filePath == song.filePath } })
    }

    fun getProgress(): ListLiveData<MantraMusicModel> {
        return progress
    }

    override fun stopPlaying() {
    }

    fun getMantras(): LiveData<List<MantraModel>> {
        return mantraList
    }

    override fun onPlayPause(position: Int) {

    }

    override fun resetProgress(position: Int) {
        progress.markDownloaded(position)
    }

    override fun onDownloadFailed(position: Int) {
    }

    /**
     * When the playing row changes, the previously current row is set to PAUSE first. With
     * currentPosition 2, a PLAYING call for row 5 pauses row 2 and then marks row 5 PLAYING.
     * Paused and stopped map to PAUSE, and every other state maps to PLAYING.
     */
    fun updatePlaybackState(position: Int, status: MediaPlayerService.PlaybackState) {
        if (currentPosition != position) {
            setCurrentStatus(DownloadStatus.PAUSE)
        }
        currentPosition = position
        when (status) {
            MediaPlayerService.PlaybackState.PAUSED,
            MediaPlayerService.PlaybackState.STOPPED -> progress.setStatus(
                position,
                DownloadStatus.PAUSE
            )
            else->{
                progress.setStatus(position, DownloadStatus.PLAYING)
            }
        }

    }
    private fun setCurrentStatus(downloadStatus: DownloadStatus) {
        progress.setStatus(currentPosition, downloadStatus)
    }

    init {
        mantraList = repository.observeMantras()
        progress = ListLiveData<MantraMusicModel>()
    }
}
