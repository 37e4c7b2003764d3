package api

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The period keys that the horoscope server is asked for: today's day, week, month and year.
 */
object HoroscopePeriods {
    /**
     * Locale.ENGLISH keeps the digits ASCII on any device. The date and time zone are the
     * device's.
     */
    private fun today(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Calendar.getInstance().time)

    @JvmStatic
    fun dailyKey(): String = today("yyyy-MM-dd")

    /**
     * YYYY is the week-year, so late-December days can get the next year's week key.
     */
    @JvmStatic
    fun weeklyKey(): String = today("YYYY-'W'ww")

    @JvmStatic
    fun monthlyKey(): String = today("yyyy-MM")

    @JvmStatic
    fun yearlyKey(): String = today("yyyy")
}
