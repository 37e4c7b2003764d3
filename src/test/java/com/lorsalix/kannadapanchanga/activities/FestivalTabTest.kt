/*
 * Covers the festival screens. Each of FestivalTabActivity's four rows starts FestivalTab with
 * "Tag" and "YEAR" extras, and the started tab opens on that kind's page. Back from a
 * notification-started FestivalTab opens HomeActivity and finishes. A page lists the festivals of
 * its kind for the year from the year's "festival.kjs" asset and follows the year spinner.
 * Expected names are read from the assets, and the shown list is waited on because the year is
 * read in the background.
 */
package com.lorsalix.kannadapanchanga.activities

import testing.texts
import testing.waitFor
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FestivalTabTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The names of one kind's festivals of a year in the assets, January first. */
    private fun festivals(year: String, kind: String): List<String> {
        // The kind's key holds an array of months, each an array of festival objects. Their "Name"
        // values are flattened in month order.
        val months = JSONObject(Utility.loadJson("$year/festival.kjs", app)).getJSONArray(kind)
        return (0 until months.length()).flatMap { m ->
            val month = months.getJSONArray(m)
            (0 until month.length()).map { month.getJSONObject(it).getString("Name") }
        }
    }

    /** The shown page's festival names, once its year is read on a background thread. */
    private fun shownNames(tab: FestivalTab, expected: List<String>): List<String> {
        // Takes the fragment of whichever page the pager currently shows, not a fixed index.
        val page = tab.pagerAdapter.getItem(tab.findViewById<ViewPager>(R.id.pager).currentItem).requireView()
        // Keeps only texts that are expected names, so other row texts are ignored, but compares
        // the rest in order.
        fun names() = texts(page.findViewById(R.id.recycler_view)).filter { it in expected }
        waitFor { names() == expected }
        return names()
    }

    @Test
    fun eachRowOpensItsTab() {
        val rows = Robolectric.buildActivity(FestivalTabActivity::class.java).setup().get()
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Each row maps to its "Tag" value and page index: Hindu 0, Christian 1, Islamic 2, Govt
        // 3.
        for ((row, tag, page) in listOf(Triple(R.id.hindu_layout, "Hindu", 0), Triple(R.id.christian_layout, "Christian", 1),
            Triple(R.id.islamic_layout, "Islamic", 2), Triple(R.id.govt_layout, "Govt", 3))) {
            rows.findViewById<View>(row).performClick()
            // nextStartedActivity takes the recorded Intent off the queue, so each pass of the
            // loop sees only its own row's start.
            val intent = shadowOf(rows).nextStartedActivity
            assertEquals(FestivalTab::class.java.name, intent.component!!.className)
            assertEquals(listOf(tag, year), listOf(intent.getStringExtra("Tag"), intent.getStringExtra("YEAR")))
            // The captured Intent itself is used to build FestivalTab, so the tab sees exactly the
            // extras the row sent.
            val tab = Robolectric.buildActivity(FestivalTab::class.java, intent).setup().get()
            assertEquals(page, tab.findViewById<ViewPager>(R.id.pager).currentItem)
        }
    }

    @Test
    fun backFromANotificationGoesHomeAndCloses() {
        // With "from notification" set, Back is expected to start HomeActivity and finish, instead
        // of only closing.
        val intent = Intent(app, FestivalTab::class.java).putExtra("YEAR", "2026").putExtra("from notification", true)
        val tab = Robolectric.buildActivity(FestivalTab::class.java, intent).setup().get()
        tab.onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
        assertEquals(true, tab.isFinishing)
    }

    @Test
    fun pageListsTheYearsFestivalsOfItsKindAndFollowsTheYear() {
        app.getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
        val intent = Intent(app, FestivalTab::class.java).putExtra("Tag", "Islamic").putExtra("YEAR", "2026")
        val tab = Robolectric.buildActivity(FestivalTab::class.java, intent).setup().get()
        val islamic2026 = festivals("2026", "islamic")
        assertEquals(islamic2026, shownNames(tab, islamic2026))

        // Spinner position 1 is expected to be 2025 when opened on 2026, as the assertion that
        // follows requires.
        tab.findViewById<Spinner>(R.id.year_Spinner).setSelection(1)
        val islamic2025 = festivals("2025", "islamic")
        assertEquals(islamic2025, shownNames(tab, islamic2025))
    }
}
