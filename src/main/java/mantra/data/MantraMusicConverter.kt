/*
 * Converts a list of tracks to and from JSON with Gson.
 */
package mantra.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MantraMusicConverter {
    private val gson: Gson = Gson()

    /**
     * Null or empty input gives an empty list; JSON null entries stay null in the result.
     */
    fun parseMusicList(json: String?): ArrayList<MantraMusicModel?> {
        if (json == null || json.length == 0) {
            return ArrayList()
        }
        return gson.fromJson(json, object : TypeToken<ArrayList<MantraMusicModel?>>() {}.type)
    }

    /**
     * A null list gives null rather than JSON text.
     */
    fun toJson(list: ArrayList<MantraMusicModel>?): String? {
        if (list != null) {
            return gson.toJson(list)
        } else return null
    }
}
