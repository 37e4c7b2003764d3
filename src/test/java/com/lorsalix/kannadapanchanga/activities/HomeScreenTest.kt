/*
 * Runs the home screen at a fixed phone configuration, reaching HomeActivity through the Intent
 * the SplashScreen starts. The tests check today's card against the data files, and the language
 * and notification choices saved in "pref". They also cover the back-to-quit dialog, adding a
 * reminder through ReminderDialog, and tile and label taps opening their screens with and without
 * a shown ad. MobileAds.setFill(true) lets ad loads succeed, and the @After reset to false keeps
 * later tests without ads.
 */
package com.lorsalix.kannadapanchanga.activities

import testing.tap
import testing.texts
import testing.waitFor
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.home.ReminderDialog
import com.google.android.gms.ads.MobileAds
import com.lanmevo.horoscope.ui.main.HoroscopeActivity
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** At the phone size the screen is laid out for: taps land where the screen shows each control. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("pref", Context.MODE_PRIVATE)

    /**
     * Runs after every test, so a test that turns fill on does not leave it on for the next one.
     */
    @After
    fun noFill() = MobileAds.setFill(false)

    /** Today's first value of a field in the month's data file, in the given folder. */
    private fun today(folder: String, field: String): String {
        val now = Calendar.getInstance()
        // The folder selects the language set. For example, in March 2026 "2026/" gives
        // "2026/3.kjs", and "2026/2026-english/" gives "2026/2026-english/3.kjs".
        val file = "$folder${now.get(Calendar.MONTH) + 1}.kjs"
        val key = SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH).format(now.time)
        return JSONObject(Utility.loadJson(file, app)).getJSONArray(key).getJSONObject(0).getJSONArray(field).getString(0)
    }

    /**
     * Advances the main looper's clock by whole seconds, converted to milliseconds, running the
     * tasks that fall due in that time.
     */
    private fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(Duration.ofSeconds(seconds).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /** Launches the splash and follows it to the screen it opens. */
    private fun launch(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Advances three seconds so the splash has started its next screen before that start is
        // read.
        idle(3)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // HomeActivity is built from the splash's own Intent, so any extras it sets reach home,
        // and one more second is run for its first work.
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also { idle() }
    }

    /**
     * Returns the class name of the next started activity, or null if none, and removes it from
     * the queue so the following check sees only newer starts.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun splashOpensHomeWithTodaysCardAndTheLanguageChoiceLasts() {
        // Stored before launch and read back afterwards, to show that the launch does not clear or
        // change it.
        prefs.edit().putString("my_star", "Ashwini").commit()
        var home = launch()
        assertEquals("Ashwini", prefs.getString("my_star", null))
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertTrue(texts(home.window.decorView).contains(today("$year/", "Tithi")))

        // With no language stored, the settings item switches to "en". A fresh launch keeps it and
        // shows the English folder's Tithi.
        shadowOf(home).clickMenuItem(R.id.action_settings)
        assertEquals("en", prefs.getString("Language", null))
        home = launch()
        assertEquals("en", prefs.getString("Language", null))
        assertTrue(texts(home.window.decorView).contains(today("$year/$year-english/", "Tithi")))
    }

    @Test
    fun firstLanguageTapWithNothingStoredSwitchesToEnglish() {
        // Built directly, without the splash, to check the switch when "pref" holds no language at
        // all.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_settings)
        assertEquals("en", prefs.getString("Language", null))
    }

    @Test
    fun notificationSwitchIsSavedAndBackAsksToQuit() {
        val home = launch()
        val item = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_notification)
        // Each call flips the stored flag. The getBoolean defaults are set opposite to the
        // expected value, so each assertion passes only if a value was actually written.
        home.onOptionsItemSelected(item)
        assertEquals(false, prefs.getBoolean("enable_notification", true))
        home.onOptionsItemSelected(item)
        assertEquals(true, prefs.getBoolean("enable_notification", false))

        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // "No" dismisses the quit dialog and leaves the activity running, while "Yes" on a second
        // Back finishes it.
        dialog.findViewById<View>(R.id.btn_no).performClick()
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun reminderAddedFromTheCardShowsInTheList() {
        val home = launch()
        // tap is used rather than performClick, so the touch lands where the control is drawn at
        // this screen size.
        tap(home.findViewById(R.id.add_notes))
        idle()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.content_main) as HomeFragment
        // The reminder dialog sits under tag "dialog" in HomeFragment's child fragment manager,
        // not the activity's.
        val dialog = fragment.childFragmentManager.findFragmentByTag("dialog") as ReminderDialog
        dialog.requireView().findViewById<EditText>(R.id.title).setText("light the lamp")
        dialog.requireView().findViewById<View>(R.id.save).performClick()
        val list = home.findViewById<RecyclerView>(R.id.notes_view)
        waitFor { list.adapter!!.itemCount > 0 }
        assertTrue(texts(list).contains("light the lamp"))
    }

    @Test
    fun tilesOpenTheirScreensWithAndWithoutAnAd() {
        // Set before launch, so the first ad load after launch is filled.
        MobileAds.setFill(true)
        val home = launch()
        // No ad is ready yet: the screen opens at once, and an ad is loaded.
        home.findViewById<View>(R.id.daily_view).performClick()
        assertEquals(DailyTabActivity::class.java.name, started(home))
        idle()
        // The loaded ad shows first; the screen opens when it is dismissed.
        home.findViewById<View>(R.id.fasting_days).performClick()
        // No start is recorded yet, because the ad is shown first.
        assertNull(started(home))
        idle()
        assertEquals(FastingDaysActivity::class.java.name, started(home))
        // A tap on a tile's label, where the screen shows it, opens the tile's screen.
        for ((label, screen) in listOf(R.id.festivals_text to FestivalTabActivity::class.java, R.id.rahukal_text to RahukalaActivity::class.java,
            R.id.month_text to DailyTabActivity::class.java, R.id.muhurth_text to FastingDaysActivity::class.java,
            R.id.daily_text to DailyTabActivity::class.java, R.id.edit_notes to MonthNotesActivity::class.java)) {
            // Each tap is followed by an idle. started() takes the Intent off the queue, so every
            // check sees only its own tap's screen.
            tap(home.findViewById(label))
            idle()
            assertEquals(screen.name, started(home))
        }
    }

    @Test
    fun horoscopeCardOpensAfterTheRewardedAdThenDirectly() {
        MobileAds.setFill(true)
        val home = launch()
        // The details tap offers a dialog, and accepting it shows the rewarded ad, after which the
        // horoscope screen starts.
        tap(home.findViewById(R.id.details))
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(HoroscopeActivity::class.java.name, started(home))

        home.findViewById<View>(R.id.day).performClick()
        // The second open goes straight to HomeActivity's horoscope screen, and the latest dialog
        // is still the first offer, so no new offer was shown.
        assertEquals(HoroscopeActivity::class.java.name, started(home))
        assertTrue(ShadowDialog.getLatestDialog() === offer)
    }
}
