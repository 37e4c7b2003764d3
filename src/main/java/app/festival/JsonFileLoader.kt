/*
 * Reads the file named by mJsonFileToRead plus ".kjs" and turns it into T, with loadByType
 * choosing the parser from dataType. MONTH and SHUBH_MUHURTH go through a JSONObject into
 * EvtetorDataLoader.buildMonthDayMap, FESTIVE goes through Gson into Festival, and RAHUKALAM and
 * FASTING are left to EvtetorDataLoader. Every result is an unchecked cast, so the caller's T must
 * match the chosen type; a null or any other dataType gives null.
 */
package app.festival

import android.content.Context
import com.google.gson.Gson
import com.lorsalix.kannadapanchanga.models.Festival
import org.json.JSONException
import org.json.JSONObject
import evtetor.DataPathHelper
import evtetor.EvtetorDataLoader
import repository.DataFileType

class JsonFileLoader<T> constructor(
    private val mJsonFileToRead: String,
    private val context: Context,
    private var dataType: DataFileType?
) {
    fun load(): T? {
        return loadByType()
    }

    private fun getResourceFileName(): String {
        return "$mJsonFileToRead.kjs"
    }

    private fun parseGson(): T {
        val json = DataPathHelper.loadFile(context, getResourceFileName())
        val gson = Gson()
        // The cast is unchecked, so a mismatched T fails only where the caller uses the result;
        // Gson parse errors are not caught here.
        return gson.fromJson(json, Festival::class.java) as T
    }

    private fun parseJsonObject(): T? {
        val json = DataPathHelper.loadFile(context, getResourceFileName())
        return try {
            val jsonObj = JSONObject(json)
            // The month follows the last "/" in the file name, the year is its first four characters
            val monthNumberStr = mJsonFileToRead.substring(mJsonFileToRead.lastIndexOf("/") + 1)
            // For "2024/03" this gives month "03" and year "2024"; a name shorter than four
            // characters throws, and the catch below returns null.
            val year = mJsonFileToRead.substring(0, 4)
            EvtetorDataLoader.buildMonthDayMap(jsonObj, monthNumberStr, year) as T
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun loadFastingData(): T {
        val json = EvtetorDataLoader.loadFastingData(context, getResourceFileName())
        return json as T
    }

    private fun loadRahuCalendar(): T {
        val json = EvtetorDataLoader.loadRahuCalendar(context, getResourceFileName())
        return json as T
    }

    private fun loadByType(): T? = when (dataType) {
        DataFileType.MONTH -> parseJsonObject()
        DataFileType.FESTIVE -> parseGson()
        DataFileType.RAHUKALAM -> loadRahuCalendar()
        DataFileType.FASTING -> loadFastingData()
        DataFileType.SHUBH_MUHURTH -> parseJsonObject()
        else -> null
    }
}
