package mantra.data

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FeatureImageConverter {
    private val gson: Gson = Gson()
    private val listType: Type = object : TypeToken<List<FeatureImage?>?>() {}.type
    private var logTag: String = "FeatureImage"

    /**
     * Returns null for a null or zero-length input instead of letting Gson parse it.
     */
    fun fromJson(json: String?): FeatureImage? {
        if (json == null || json.length == 0) return null
        return gson.fromJson<Any?>(json, object : TypeToken<FeatureImage?>() {}.type) as FeatureImage?
    }

    /**
     * A null argument gives null instead of the JSON literal "null"; each call is logged at error
     * level.
     */
    fun toJson(stat: FeatureImage?): String? {
        if (stat == null) {
            Log.e(logTag, "stat is null")
            return null
        } else Log.e(logTag, "stat is not null")
        val json = gson.toJson(stat)
        Log.e(logTag, json.toString() + "")
        return json
    }
}
