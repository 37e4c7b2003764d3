/*
 * Gives the horoscope screen one LiveData list of predictions per period. Each fetch passes its
 * key and language unchanged to a single repository built from the application.
 */
package horoscope.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.horoscope2.HoroscopeRepository
import com.lanmevo.horoscope.data.model.NewHoroscope

/**
 * The horoscope card's predictions of each period: the kept ones at once, the server's when they
 * arrive.
 */
class HoroscopeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is created once per view model, so all four fetches share it for as long as
     * the view model lives, across configuration changes.
     */
    private val repository = HoroscopeRepository(application)

    fun fetchDaily(key: String, language: String): LiveData<List<NewHoroscope>> = repository.getDailyHoroscope(key, language)

    fun fetchWeekly(key: String, language: String): LiveData<List<NewHoroscope>> = repository.getWeeklyHoroscope(key, language)

    fun fetchMonthly(key: String, language: String): LiveData<List<NewHoroscope>> = repository.getMonthlyHoroscope(key, language)

    fun fetchYearly(key: String, language: String): LiveData<List<NewHoroscope>> = repository.getYearlyHoroscope(key, language)
}
