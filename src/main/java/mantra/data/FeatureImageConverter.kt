/*
 * Turns a FeatureImage into JSON and back with Gson, passing null through.
 */
package mantra.data

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FeatureImageConverter {
    private val gson: Gson = Gson()
    private val logTag: String = "FeatureImage"

    fun fromJson(json: String?): FeatureImage? {
        // Null or empty input gives null without calling Gson.
        if (json == null || json.length == 0) return null
        return gson.fromJson<FeatureImage?>(json, object : TypeToken<FeatureImage?>() {}.type)
    }

    /**
     * Each call logs at error level, including the full JSON.
     */
    fun toJson(featureImage: FeatureImage?): String? {
        if (featureImage == null) {
            Log.e(logTag, "stat is null")
            return null
        } else Log.e(logTag, "stat is not null")
        val json = gson.toJson(featureImage)
        Log.e(logTag, json)
        return json
    }
}
