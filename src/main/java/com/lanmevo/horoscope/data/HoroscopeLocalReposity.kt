package com.lanmevo.horoscope.data

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanmevo.horoscope.data.model.NewHoroscope

/**
 * Keeps the last predictions of each period and language, so they show without the server.
 */
class HoroscopeLocalReposity(application: Application) {

    /**
     * Each set is stored as JSON under "key|language", for example "2026-W50|en".
     */
    private val preferences = application.getSharedPreferences("horoscope", Context.MODE_PRIVATE)
    private val gson = Gson()

    private companion object {
        /** The open queries, by period key and language; shared so every reader sees an insert. */
        val queries = HashMap<String, MutableLiveData<List<NewHoroscope>>>()
    }

    fun getDailyHoroscopeFor(date: String, language: String) = horoscopeFor(date, language)

    fun getWeeklyHoroscopeFor(week: String, language: String) = horoscopeFor(week, language)

    fun getMonthlyHoroscopeFor(month: String, language: String) = horoscopeFor(month, language)

    fun getYearlyHoroscopeFor(year: String, language: String) = horoscopeFor(year, language)

    private fun horoscopeFor(key: String, language: String): LiveData<List<NewHoroscope>> =
        synchronized(queries) {
            // There is one LiveData per period and language, so repeat queries share it and all
            // see a later insert.
            queries.getOrPut("$key|$language") {
                // Starts with the stored set as a one-item list, or an empty list when none is
                // kept.
                MutableLiveData(stored(key, language)?.let { listOf(it) } ?: emptyList())
            }
        }

    private fun stored(key: String, language: String): NewHoroscope? =
        preferences.getString("$key|$language", null)?.let { gson.fromJson(it, NewHoroscope::class.java) }

    /** Keeps each prediction set under its key and language, and shows it to the open queries. */
    fun insertHoroscopeSuspend(horoscopes: List<NewHoroscope>) {
        val editor = preferences.edit()
        for (horoscope in horoscopes) {
            val id = "${horoscope.key}|${horoscope.language}"
            editor.putString(id, gson.toJson(horoscope))
            // postValue works off the main thread. Queries opened later read the set from
            // preferences instead. When two sets share a key and language, the last one wins.
            synchronized(queries) { queries[id] }?.postValue(listOf(horoscope))
        }
        // apply updates the in-memory preferences at once and writes to disk later, so stored()
        // already sees these sets.
        editor.apply()
    }
}
