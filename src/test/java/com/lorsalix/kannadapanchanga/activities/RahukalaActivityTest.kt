/*
 * Drives the rahu kala screen under Robolectric. The activity is built and set up, and its day
 * fragment is found in the layout. Each date change, whether set directly or made by the arrow
 * buttons, is followed by idling the main looper before the three timing views are read.
 */
package com.lorsalix.kannadapanchanga.activities

import android.view.View
import android.widget.TextView
import app.home.EvtetorDayFragment
import com.lorsalix.bengalipanchang.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RahukalaActivityTest {

    /**
     * Built when the test instance is constructed, so each test method gets a fresh activity that
     * has already been created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(RahukalaActivity::class.java).setup().get()
    /**
     * The cast throws ClassCastException if the layout hosts any other fragment type at this id.
     */
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.rahukal_layout) as EvtetorDayFragment

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Rahu kala, gulika kala and yamaganda as shown. */
    private fun timings(): List<String> {
        // Idling first lets the update posted by the last date change reach the views; without it
        // the previous day's text could still be read.
        ShadowLooper.idleMainLooper()
        return listOf(text(R.id.rahulkalam_mor_txt), text(R.id.gulika_mor_txt), text(R.id.yamaganda_mor_txt))
    }

    @Test
    fun showsEachDaysThreeTimingsInTheirOwnViews() {
        assertEquals(activity.getString(R.string.rahukal_text), activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        // Thursday 5 March 2026, from the date picker.
        fragment.setDate(2026, Calendar.MARCH, 5)
        assertEquals(listOf("13:30-15:00", "09:00-10:30", "06:00-07:30"), timings())
        // Only the morning views carry the timings; the evening view stays hidden whatever the
        // day.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rahukalam_eve_txt).visibility)

        // The next arrow moves one day ahead, so the slots change to the following weekday's. The
        // two prev clicks below then land one day before the starting date.
        activity.findViewById<View>(R.id.next_arrow).performClick()
        assertEquals(listOf("10:30-12:00", "07:30-09:00", "15:00-16:30"), timings())
        activity.findViewById<View>(R.id.prev_arrow).performClick()
        activity.findViewById<View>(R.id.prev_arrow).performClick()
        assertEquals(listOf("12:00-13:30", "10:30-12:00", "07:30-09:00"), timings())

        // Thursday 12 November 2026.
        fragment.setDate(2026, Calendar.NOVEMBER, 12)
        // The same weekday months later gives the same three slots as the first date.
        assertEquals(listOf("13:30-15:00", "09:00-10:30", "06:00-07:30"), timings())
    }
}
