/*
 * Checks month-paged screens on their March page: FastingDaysActivity with type "FASTING" or
 * "SHUBHMUHURTH", MantraActivity's second fasting pager, and MonthNotesActivity. Before each test
 * the language preference is set to "bn". The march helper moves a pager to item 2 and returns
 * that page's fragment, and shown waits until the page's list passes a check, since data arrives
 * off the main thread. Expected fasting names come from the assets, and the year spinner's
 * position 1 is expected to give 2025.
 */
package com.lorsalix.kannadapanchanga.activities

import testing.texts
import testing.waitFor
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.home.ReminderDialog
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MonthPagersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun localLanguage() {
        app.getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
    }

    /** A month's fasting days in the assets: each day's first festival that is not "NA". */
    private fun fasts(year: String, month: Int): List<String> {
        val days = JSONObject(Utility.loadJson("$year/$month.kjs", app))
        // Reads each day key's first "festivals" value and drops days whose value is "NA", so the
        // result holds only days that have a fasting name.
        return days.keys().asSequence().map { days.getJSONArray(it).getJSONObject(0).getJSONArray("festivals").getString(0) }
            .filter { it != "NA" }.toList()
    }

    /** Turns the main looper until the page's list shows [wanted] (data is read off the main thread). */
    private fun shown(page: Fragment, list: Int, wanted: (List<String>) -> Boolean): List<String> {
        fun seen() = texts(page.requireView().findViewById(list))
        waitFor { wanted(seen()) }
        return seen()
    }

    private fun <T : androidx.fragment.app.FragmentActivity> march(activity: T, page: (Int) -> Fragment): Fragment {
        // Item 2 is the March page, as the March data compared below requires. Idling lets the
        // pager create that page before its fragment is fetched.
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 2
        ShadowLooper.idleMainLooper()
        return page(2)
    }

    @Test
    fun fastingPagesListAMonthsFastingDaysAndFollowTheYear() {
        val intent = Intent(app, FastingDaysActivity::class.java).putExtra("type", "FASTING")
        val activity = Robolectric.buildActivity(FastingDaysActivity::class.java, intent).setup().get()
        val page = march(activity) { activity.pagerAdapter.getItem(it) }
        val march2026 = fasts("2026", 3)
        // Filtering to the expected names ignores other row texts but keeps their order, so both
        // the content and the order of the fasting names are compared.
        assertEquals(march2026, shown(page, R.id.recycler_view) { it.filter(march2026::contains) == march2026 }.filter(march2026::contains))

        // Changing the year on the activity's spinner must reload the already shown page with
        // 2025's data.
        activity.findViewById<Spinner>(R.id.year_Spinner).setSelection(1)
        val march2025 = fasts("2025", 3)
        assertEquals(march2025, shown(page, R.id.recycler_view) { it.filter(march2025::contains) == march2025 }.filter(march2025::contains))

        // The second fasting pager shows the same months.
        val secondController = Robolectric.buildActivity(MantraActivity::class.java).setup()
        val second = secondController.get()
        val same = march(second) { second.adapter.getItem(it) }
        assertEquals(march2026, shown(same, R.id.recycler_view) { it.filter(march2026::contains) == march2026 }.filter(march2026::contains))

        // Turned, its shown page still follows the year.
        val turned = secondController.recreate().get()
        turned.findViewById<Spinner>(R.id.year_Spinner).setSelection(1)
        val shownPage = march(turned) { turned.adapter.getItem(it) }
        assertEquals(march2025, shown(shownPage, R.id.recycler_view) { it.filter(march2025::contains) == march2025 }.filter(march2025::contains))
    }

    @Test
    fun muhuratPagesListAMonthsMuhuratsBySection() {
        val intent = Intent(app, FastingDaysActivity::class.java).putExtra("type", "SHUBHMUHURTH")
        val activity = Robolectric.buildActivity(FastingDaysActivity::class.java, intent).setup().get()
        val page = march(activity) { activity.pagerAdapter.getItem(it) }
        // Each section title is followed by four texts per entry. Marriage Muhurth has one entry,
        // and each of the other three sections has two, eight texts each.
        val rows = listOf("Marriage Muhurth", "উত্তরাষাঢ়া", "21 March 2026", "07:55-09:55", "তৃতীয়া",
            "Property Purchase", "উত্তরাষাঢ়া", "21 March 2026", "07:55-09:55", "তৃতীয়া", "কৃত্তিকা", "30 March 2026", "08:00-10:00", "দ্বাদশী",
            "Grih Pravesh", "কৃত্তিকা", "03 March 2026", "07:43-09:43", "পূর্ণিমা", "উত্তরফাল্গুনী", "12 March 2026", "07:49-09:49", "নবমী",
            "Vehicle Purchase", "কৃত্তিকা", "03 March 2026", "07:43-09:43", "পূর্ণিমা", "কৃত্তিকা", "30 March 2026", "08:00-10:00", "দ্বাদশী")
        // Compared for exact equality, so order, section grouping and any extra text all count.
        assertEquals(rows, shown(page, R.id.recyclerViewHindu) { it == rows })
    }

    @Test
    fun monthNotesAddAndDeleteANote() {
        val activity = Robolectric.buildActivity(MonthNotesActivity::class.java).setup().get()
        val page = march(activity) { activity.adapter.getItem(it) }
        // The page's fab opens ReminderDialog under tag "dialog" in the page's own child fragment
        // manager.
        page.requireView().findViewById<View>(R.id.fab).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = page.childFragmentManager.findFragmentByTag("dialog") as ReminderDialog
        dialog.requireView().findViewById<EditText>(R.id.title).setText("light the lamp")
        dialog.requireView().findViewById<View>(R.id.save).performClick()
        // The saved note shows its title and the date "1/3/2026", the first day of the page's
        // month, March 2026.
        assertEquals(listOf("light the lamp", "1/3/2026"), shown(page, R.id.notes_list) { it.isNotEmpty() })

        val list = page.requireView().findViewById<RecyclerView>(R.id.notes_list)
        // Clicking the note card asks for confirmation, and the positive button deletes the note,
        // after which the list must become empty.
        list.getChildAt(0).findViewById<View>(R.id.note_card).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<String>(), shown(page, R.id.notes_list) { it.isEmpty() })
    }
}
