package mantra.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mantra.data.MantraModel
import mantra.data.MantraMusicModel

/**
 * Keeps the player's playlist, its god and the current index, so the playback service can pick
 * them up.
 */
class SongStorage(context: Context) {

    private val preferences = context.getSharedPreferences("mantra_player", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun storeAudio(list: ArrayList<MantraMusicModel>?, mantra: MantraModel) {
        // Written in one apply, so the list and its god change together. A null list is stored as
        // JSON null and loads back as null.
        preferences.edit().putString("audio_list", gson.toJson(list)).putString("mantra", gson.toJson(mantra)).apply()
    }

    /**
     * With nothing stored, fromJson gets null and returns null.
     */
    fun loadAudioList(): ArrayList<MantraMusicModel>? =
        gson.fromJson(preferences.getString("audio_list", null), object : TypeToken<ArrayList<MantraMusicModel>>() {}.type)

    fun loadMantraInfo(): MantraModel? = gson.fromJson(preferences.getString("mantra", null), MantraModel::class.java)

    fun storeAudioIndex(index: Int) {
        preferences.edit().putInt("audio_index", index).apply()
    }

    /** The current index, or -1 when none is stored. */
    fun loadAudioIndex(): Int = preferences.getInt("audio_index", -1)

    /**
     * Removes the list, the god and the index together. loadAudioIndex then gives -1.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
