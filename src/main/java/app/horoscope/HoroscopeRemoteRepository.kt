/*
 * Fetches horoscope lists for a day, week, month or year in a given language by delegating to
 * HoroscopeService. Each call builds a new Retrofit instance and OkHttp client through
 * RetrofitClient, so nothing is shared between calls. The returned LiveData sends its request only
 * when it gains an active observer, and posts an ApiResponse that is a success, an empty result or
 * an error.
 */
package app.horoscope

import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.horoscope.data.model.NewHoroscope

class HoroscopeRemoteRepository {

    private val tag = "HoroscopeRemoteReposito"

    fun fetchDaily(date: String, language: String): LiveData<ApiResponse<List<NewHoroscope>>> {
        Log.e(tag, "fetchDailyHoroscopeFor: ")
        val horoscopeService = RetrofitClient().buildRetrofit().create(HoroscopeService::class.java)
        return horoscopeService.fetchDaily(date, language)
    }

    fun fetchMonthly(month: String, language: String): LiveData<ApiResponse<List<NewHoroscope>>> {
        val horoscopeService = RetrofitClient().buildRetrofit().create(HoroscopeService::class.java)
        Log.e(tag, "fetchDailyHoroscopeFor: ")
        return horoscopeService.fetchMonthly(month, language)
    }

    fun fetchWeekly(week: String, language: String): LiveData<ApiResponse<List<NewHoroscope>>> {
        val horoscopeService = RetrofitClient().buildRetrofit().create(HoroscopeService::class.java)
        return horoscopeService.fetchWeekly(week, language)
    }

    fun fetchYearly(year: String, language: String): LiveData<ApiResponse<List<NewHoroscope>>> {
        val horoscopeService = RetrofitClient().buildRetrofit().create(HoroscopeService::class.java)
        return horoscopeService.fetchYearly(year, language)
    }
}
