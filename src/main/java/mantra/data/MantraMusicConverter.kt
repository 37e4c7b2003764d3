package mantra.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MantraMusicConverter {
    private val gson: Gson = Gson()
    private val listType: Type = object : TypeToken<List<MantraMusicModel?>?>() {}.type
    private var tag: String = "MantraConverters"

    /**
     * Null or empty input yields an empty list, never null, so callers can iterate without checks.
     */
    fun parseMusicList(json: String?): ArrayList<MantraMusicModel?> {
        if (json == null || json.length == 0) {
            return ArrayList()
        }
        return gson.fromJson<Any?>(json, object : TypeToken<ArrayList<MantraMusicModel?>?>() {}.type) as ArrayList<MantraMusicModel?>
    }

    /**
     * Null in, null out; an empty list serializes to "[]".
     */
    fun toJson(list: ArrayList<MantraMusicModel>?): String? {
        if (list != null) {
            return gson.toJson(list)
        } else return null
    }
}
