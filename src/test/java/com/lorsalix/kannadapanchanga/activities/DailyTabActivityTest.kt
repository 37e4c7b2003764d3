/*
 * Drives DailyTabActivity under Robolectric through its Day and Month pages and checks what they
 * show against fixed expected values and against the bundled data files. The Intent extra
 * "DailyView" picks the starting page. Each test stores the "Language" preference as "bn" and,
 * where needed, notes through ReminderDatabaseHelper before building the activity. It then acts
 * through onDateChanged, the arrows, the fab, the date picker, grid cells and panels. Pages fill
 * in after loading, so each step waits with waitFor on a visible value before asserting. The data
 * helper reads the same asset files the screen does, so checks on the current date hold on any run
 * day.
 */
package com.lorsalix.kannadapanchanga.activities

import testing.texts
import testing.waitFor
import android.app.DatePickerDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DailyLayoutBinding
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import database.ReminderDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.databinding.MonthBinding
import com.lorsalix.kannadapanchanga.models.CalendarModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.NativeAdViewHolder
import app.calendar.CalendarAdapter

@RunWith(RobolectricTestRunner::class)
class DailyTabActivityTest {

    /**
     * Builds the activity with "DailyView" set to the page name ("Day" or "Month" in these tests)
     * and runs it through setup (create, start, resume, visible) before returning the instance.
     */
    private fun open(page: String) = Robolectric.buildActivity(DailyTabActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DailyTabActivity::class.java).putExtra("DailyView", page)).setup().get()

    /**
     * Reads a TextView's current text as a String. A missing id fails here with a null pointer
     * rather than at the assert.
     */
    private fun DailyTabActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A day's first value of a field in the local data files. */
    private fun data(day: Calendar, field: String): String {
        // Calendar.MONTH is 0-based, hence the +1. For example, 14 March 2026 gives MONTH 2 and
        // the path "2026/3.kjs".
        val file = "${day.get(Calendar.YEAR)}/${day.get(Calendar.MONTH) + 1}.kjs"
        // Locale.ENGLISH keeps month and weekday names in English whatever the device locale is,
        // giving keys such as "14 March 2026 Saturday".
        val key = SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH).format(day.time)
        // Takes the day array's first object and that field's first entry. A missing day key or
        // field throws JSONException, which fails the test instead of returning a default.
        return JSONObject(Utility.loadJson(file, RuntimeEnvironment.getApplication())).getJSONArray(key)
            .getJSONObject(0).getJSONArray(field).getString(0)
    }

    /**
     * Collects the five timing texts in the order the timing assertions below list their expected
     * values.
     */
    private fun DailyTabActivity.timings() = listOf(R.id.amrithakala_text, R.id.abhijit_text, R.id.rahulkalam_mor_txt,
        R.id.gulika_mor_txt, R.id.yamaganda_mor_txt).map { text(it) }

    @Test
    fun dayPageShowsAChosenDayAndSteps() {
        // Stored before the activity is built. The festival and fasting texts expected below are
        // the ones shown for this setting.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
        // The last three arguments are month 3, year 2026 and day 14, the date the page is moved
        // to below, so this note is expected in notes_view for that day only.
        ReminderDatabaseHelper(RuntimeEnvironment.getApplication())
            .addNote(Notes("buy flowers", "", 0L, 0L, 0, 3, 2026, 14))
        val activity = open("Day")
        // Saturday 14 March 2026, as the month page's day panel hands it on.
        activity.onDateChanged(2026, Calendar.MARCH, 14)
        // Waits on both the timing text and the notes list, so the assertions below run only once
        // both have been filled.
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == "09:00-10:30" && texts(activity.findViewById(R.id.notes_view)).isNotEmpty() }
        assertEquals(listOf("19:43", "11:45-12:33", "09:00-10:30", "06:00-07:30", "13:30-15:00"), activity.timings())
        assertEquals(listOf("দোলযাত্রা"), texts(activity.findViewById(R.id.festival_view)))
        assertEquals(listOf("একাদশী"), texts(activity.findViewById(R.id.fasting_view)))
        // Empty texts are filtered out before comparing, since only "buy flowers" is checked and
        // the note's second field is stored as "".
        assertEquals(listOf("buy flowers"), texts(activity.findViewById(R.id.notes_view)).filter { it.isNotEmpty() })

        // Sunday 15 March: no festival, no fasting, no note.
        activity.findViewById<View>(R.id.next_arrow).performClick()
        // The Rahu Kalam value differs from Saturday's "09:00-10:30", so it shows that the page
        // has moved on to the 15th.
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == "16:30-18:00" }
        // With no note for the day, the whole notes list is hidden rather than shown empty.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notes_list).visibility)
        val strings = activity.resources
        // On a day without entries, the festival and fasting views each show a single placeholder
        // string from resources.
        assertEquals(listOf(strings.getString(R.string.no_festival)), texts(activity.findViewById(R.id.festival_view)))
        assertEquals(listOf(strings.getString(R.string.no_fasting)), texts(activity.findViewById(R.id.fasting_view)))

        // Two steps back from the 15th lands on the 13th.
        activity.findViewById<View>(R.id.prev_arrow).performClick()
        activity.findViewById<View>(R.id.prev_arrow).performClick()
        // Friday 13 March, whose Amrit Kalam has two values.
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == "10:30-12:00" }
        assertEquals(listOf("18:06", "11:45-12:33", "10:30-12:00", "07:30-09:00", "15:00-16:30"), activity.timings())
        // The second Amrit Kalam value goes to its own view, amrithakala_text2, while the first
        // stays in amrithakala_text.
        assertEquals("04:06", activity.text(R.id.amrithakala_text2))

        val today = Calendar.getInstance()
        // The fab returns the page to the current date. The expected value is read from the data
        // file for that date, so the check does not depend on the run day.
        activity.findViewById<View>(R.id.fab).performClick()
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == data(today, "Rahu Kalam") }
        assertEquals(data(today, "Rahu Kalam"), activity.text(R.id.rahulkalam_mor_txt))

        // The picker on the date.
        val day = activity.pagerAdapter.getItem(0).requireView()
        // Clicking the date text on the Day page's bound layout opens a DatePickerDialog, which
        // ShadowDialog exposes as the latest dialog.
        DataBindingUtil.getBinding<DailyLayoutBinding>(day)!!.tvDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, Calendar.MARCH, 14)
        // The date is set on the picker and then confirmed with the positive button, as a user
        // would. The page should then show 14 March again.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == "09:00-10:30" }
        assertEquals("09:00-10:30", activity.text(R.id.rahulkalam_mor_txt))
    }

    @Test
    fun aDayPickedAfterTheScreenTurnsReachesTheShownDayPage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
        // recreate() rebuilds the activity as a configuration change would, starting from the
        // Month page. The date picked afterwards must still reach the Day page of the new
        // instance, which the Rahu Kalam text confirms.
        val activity = Robolectric.buildActivity(DailyTabActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DailyTabActivity::class.java).putExtra("DailyView", "Month")).setup().recreate().get()
        activity.onDateChanged(2026, Calendar.MARCH, 14)
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == "09:00-10:30" }
        assertEquals("09:00-10:30", activity.text(R.id.rahulkalam_mor_txt))
    }

    @Test
    fun monthPageShowsTheGridItsPanelsAndSteps() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
        // Two notes on the day looked at below.
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) == 1) 2 else 1) }
        val notes = ReminderDatabaseHelper(RuntimeEnvironment.getApplication())
        listOf("light lamp", "call priest").forEach {
            // Notes takes a 1-based month, as in the other test, hence the +1 on Calendar.MONTH.
            notes.addNote(Notes(it, "", 0L, 0L, 0, day[Calendar.MONTH] + 1, day[Calendar.YEAR], day[Calendar.DAY_OF_MONTH]))
        }
        val activity = open("Month")
        // Item 1 of the pager is the Month page, and item 0 is the Day page, as the pager check
        // further down confirms.
        val month = activity.pagerAdapter.getItem(1).requireView()
        val binding = DataBindingUtil.getBinding<MonthBinding>(month)!!
        val grid = binding.calendarGrid
        // The grid counts as ready only when it shows text and its loading view is hidden.
        waitFor { texts(grid).isNotEmpty() && binding.loadingView.visibility == View.GONE }
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }

        // The 1st of this month (the 2nd when that is today): its cell, its panel, then its Day page.
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // Cells are matched on the yyyyMMdd form of their CalendarModel tag, so the time of day in
        // mDate does not matter. Cells without such a tag yield null and never match.
        val cell = cells.first { (it.tag as? CalendarModel)?.mDate?.let(dayFormat::format) == dayFormat.format(day.time) }
        assertEquals(data(day, "Sunrise"), cell.findViewById<TextView>(R.id.sun_rise).text.toString())
        assertEquals(data(day, "Sunset"), cell.findViewById<TextView>(R.id.sun_set).text.toString())
        assertEquals(data(day, "Tithi"), cell.findViewById<TextView>(R.id.tithi).text.toString())
        // Clicking the cell opens the day panel at once: its visibility and Nakshatra text are
        // checked without waiting.
        cell.performClick()
        assertEquals(View.VISIBLE, binding.enlargeDay.rootLayout.visibility)
        assertEquals(data(day, "Nakshatra"), binding.enlargeDay.nakshathraText.text.toString())
        waitFor { binding.enlargeDay.myNote1Text.visibility == View.VISIBLE }
        // The inserts run on Room's pool threads, so the two notes come in either order.
        val labels = listOf(binding.enlargeDay.myNoteText.text.toString(), binding.enlargeDay.myNote1Text.text.toString())
        assertEquals(listOf("call priest", "light lamp"), labels.sorted())
        // A note deleted while the panel is open leaves only the other one.
        val saved = notes.getNotesForDate(0, day[Calendar.MONTH] + 1, day[Calendar.YEAR], 0)
        saved.observeForever { }
        // Waits until both inserted notes are present, so the delete below can pick one by name.
        waitFor { saved.value?.size == 2 }
        // Deletes the note shown in the second slot. The open panel is then expected to hide
        // myNote1Text and keep the other note in myNoteText.
        notes.deleteNote(saved.value!!.first { it.name == labels[1] })
        waitFor { binding.enlargeDay.myNote1Text.visibility == View.GONE }
        assertEquals(View.GONE, binding.enlargeDay.myNote1Text.visibility)
        assertEquals(labels[0], binding.enlargeDay.myNoteText.text.toString())
        // Clicking the panel takes the pager to item 0, the Day page, which then shows the chosen
        // day's Rahu Kalam.
        binding.enlargeDay.rootLayout.performClick()
        assertEquals(0, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        waitFor { activity.text(R.id.rahulkalam_mor_txt) == data(day, "Rahu Kalam") }
        assertEquals(data(day, "Rahu Kalam"), activity.text(R.id.rahulkalam_mor_txt))
        // Returns to the Month page for the week and fasting panels.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1

        // A weekday row opens the week panel; Back closes it before leaving.
        binding.layoutWeek.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, binding.enlargeWeek.rootLayout.visibility)
        // The first Back only closes the open week panel. The activity must not be finishing
        // afterwards.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, binding.enlargeWeek.rootLayout.visibility)
        assertTrue(!activity.isFinishing)

        // The fasting tile lists the month's fasting days.
        val tile = cells.first { it.findViewById<TextView>(R.id.title_id)?.text == activity.getString(R.string.fasting_days) }
        // The fasting tile is found among the grid children by its title text, and its
        // frame_detail area opens the fasting panel.
        tile.findViewById<View>(R.id.frame_detail).performClick()
        assertEquals(View.VISIBLE, binding.enlargeFasting.container.visibility)
        // Clones the chosen day once per day of the month, sets each clone to day i+1, reads its
        // first "festivals" value and drops "NA". For example, a 30-day month makes 30 lookups.
        val fasts = (1..day.getActualMaximum(Calendar.DAY_OF_MONTH)).map { day.clone() as Calendar }
            .onEachIndexed { i, d -> d.set(Calendar.DAY_OF_MONTH, i + 1) }.map { data(it, "festivals") }.filter { it != "NA" }
        // containsAll is used because the panel's list may hold other texts besides the fasting
        // names.
        waitFor { texts(binding.enlargeFasting.recyclerView).containsAll(fasts) }
        assertTrue(texts(binding.enlargeFasting.recyclerView).containsAll(fasts))
        activity.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Next and previous month.
        val months = activity.resources.getStringArray(R.array.month)
        binding.prevButton.performClick()
        waitFor { binding.loadingView.visibility == View.GONE }
        // Setting day 1 and stepping back one month gives the previous month. For example, in
        // January this yields December of the year before, whose name sits at index 11 of the
        // month array.
        val previous = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        // The title starts with the month name taken from R.array.month at the 0-based
        // Calendar.MONTH index.
        assertTrue(binding.monthTitle.text.startsWith(months[previous.get(Calendar.MONTH)]))
        binding.nextButton.performClick()
        waitFor { binding.loadingView.visibility == View.GONE }
        assertTrue(binding.monthTitle.text.startsWith(months[Calendar.getInstance().get(Calendar.MONTH)]))

        // One cell outside the month holds the ad, and keeps it when an icon's arrival redraws the grid.
        (grid.adapter as CalendarAdapter).onBitmapLoaded(null, 0, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Exactly one ad holder in the grid must still have a visible ad view after the redraw.
        assertEquals(1, (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) }
            .filterIsInstance<NativeAdViewHolder>().count { it.nativeAdView.visibility == View.VISIBLE })
    }
}
