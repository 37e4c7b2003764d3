package api

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The period keys that the horoscope server is asked for: today's day, week, month and year.
 */
object HoroscopeUrls {
    private fun today(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Calendar.getInstance().time)

    @JvmStatic
    fun dailyUrl(): String = today("yyyy-MM-dd")

    @JvmStatic
    fun weeklyUrl(): String = today("YYYY-'W'ww")

    @JvmStatic
    fun monthlyUrl(): String = today("yyyy-MM")

    @JvmStatic
    fun yearlyUrl(): String = today("yyyy")
}
