/*
 * Shows a full-screen splash, seeds default preferences, loads today's daily details and, after
 * 3000 ms, opens HomeActivity. onResume schedules the launch and onPause cancels it, so leaving
 * the screen stops the jump and returning restarts the full delay. The stored language code is
 * applied to the base context in attachBaseContext and again in onResume.
 */
package com.lorsalix.kannadapanchanga.activities

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.DailyViewModel
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.InterstitialAdHelper
import com.lorsalix.kannadapanchanga.ViewModelFactory
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import java.util.Calendar
import java.util.Locale

class SplashScreen : AppCompatActivity() {

    /**
     * handler and runnable are assigned in onResume, which the lifecycle runs before the onPause
     * that reads them.
     */
    private lateinit var handler: Handler
    private lateinit var runnable:Runnable
    private lateinit var preferences: SharedPreferences
    /**
     * Each new SplashScreen starts at 0 and sends its count to HomeActivity before incrementing
     * it.
     */
    private var launchCount:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_screen)
        InterstitialAdHelper.initializeAds(this)

        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE)
        // Language, my_star and my_rasi start with these values and keep the choices made later.
        if (!preferences.contains("Language")) preferences.edit().putString("Language", "bn").apply()
        if (!preferences.contains("my_star")) preferences.edit().putString("my_star", "my_star").apply()
        if (!preferences.contains("my_rasi")) preferences.edit().putString("my_rasi", "my_rasi").apply()
        // Thread.run() calls the body directly instead of starting a thread, so refreshDateModel
        // finishes on the main thread before onCreate returns.
        Handler().post {
            doNothing()
        }.also {
            Thread {
                refreshDateModel(this)
            }.run()
        }
    }

    companion object SplashScreenCompanion{
        private const val TAG = "SplashScreen"
        private const val DELAY_MILLIS = 3000


        private fun doNothing(){}
        /**
         * Sets the shared ActiveDateModel to the current time, then has a DailyViewModel made
         * straight from the factory, outside any ViewModelProvider, load details for that date,
         * month and year.
         */
        private fun refreshDateModel(splashScreen: SplashScreen) {
           val model = ActiveDateModel.getmInstace()
            model.updateDateInfo(Calendar.getInstance())
            ViewModelFactory (splashScreen.application).create(DailyViewModel::class.java) .loadDailyDetail(model.mDateInInt,model.mMonthInInt,model.mYear)
        }

        private fun launchHomeActivity(splashScreen: SplashScreen) {
            val homeIntent = Intent(splashScreen.applicationContext, HomeActivity::class.java)
            homeIntent.putExtra("LaunchCount",splashScreen.launchCount)
            splashScreen.startActivity(homeIntent)
            // finish removes the splash, so Back from HomeActivity does not return here.
            splashScreen.finish()
            splashScreen.launchCount++
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {

        super.onResume()
        // A fresh handler and runnable on each resume make every return wait the full delay.
        handler = Handler()
        runnable = Runnable {
            launchHomeActivity(this)}
        handler.postDelayed(runnable, DELAY_MILLIS.toLong())

        // The returned context is dropped here; only Locale.setDefault and, below Android N, the
        // in-place configuration update take effect.
        applyStoredLanguage(this)
    }

    /**
     * Reads Language (defaulting to "bn"), sets it as the default locale and returns a context for
     * it: from Android N on a new configuration context, below N the same context with its
     * resources updated.
     */
    private fun applyStoredLanguage(context: Context): Context {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val language = preferences.getString("Language", "bn")!!
        val locale = Locale(language)
        Locale.setDefault(locale)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createLocalizedContext(context, locale)
        } else {
            updateLegacyLocale(context, locale)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocalizedContext(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateLegacyLocale(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * Wrapping the base context loads resources in the stored language from the start of the
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyStoredLanguage(newBase))
    }

}
