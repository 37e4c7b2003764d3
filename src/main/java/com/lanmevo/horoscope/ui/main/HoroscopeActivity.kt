/*
 * Shows the four horoscope periods, daily to yearly, each in its own container of
 * activity_horoscope. All four fragments share one language: the "language" extra, or "en" when it
 * is absent. They are placed in a single transaction, each built from its period's ordinal.
 */
package com.lanmevo.horoscope.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import horoscope.HoroscopeType
import horoscope.R
import horoscope.ui.HoroscopeFragment

/**
 * The horoscope of each period, daily to yearly, in the language it is opened with.
 */
class HoroscopeActivity : AppCompatActivity() {

    companion object {
        const val languageKey = "language"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_horoscope)
        // On recreation the fragment manager restores the fragments itself. Replacing them again
        // would throw away the restored ones and their state.
        if (savedInstanceState != null) return
        val language = intent.getStringExtra(languageKey) ?: "en"
        supportFragmentManager.beginTransaction()
            .replace(R.id.horoscope_daily, HoroscopeFragment.newInstance(HoroscopeType.DAILY.ordinal, language, false))
            .replace(R.id.horoscope_weekly, HoroscopeFragment.newInstance(HoroscopeType.WEEKELY.ordinal, language, false))
            .replace(R.id.horoscope_monthly, HoroscopeFragment.newInstance(HoroscopeType.MONTHLY.ordinal, language, false))
            .replace(R.id.horoscope_yearly, HoroscopeFragment.newInstance(HoroscopeType.YEARLY.ordinal, language, false))
            .commit()
    }
}
