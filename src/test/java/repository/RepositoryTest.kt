/*
 * Checks the repository and the view models built on it against the app's data for 2026 in a
 * Robolectric application. The language saved in the "pref" preferences decides which text is
 * read, and language() changes it and then reloads the repository, so a switch shows only in reads
 * made after that call. Repository methods are called directly inside runBlocking. View models
 * hand back LiveData, which await() fills by turning the main looper.
 */
package repository

import android.app.Application
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.viewmodel.CalendarViewModel
import app.viewmodel.FastingViewModel
import app.viewmodel.FestivalViewModel
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.ChristianFestival
import com.lorsalix.kannadapanchanga.models.Governmentestival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository = Repository.getInstance()

    private fun language(language: String) {
        // Mode 0 is Context.MODE_PRIVATE, and commit writes before it returns, so the new value is
        // stored before reload runs.
        app.getSharedPreferences("pref", 0).edit().putString("Language", language).commit()
        // Reads made after this call use the new language; a result fetched earlier, like local in
        // the first test, keeps its bn text.
        repository.reload(app)
    }

    /** Lets the main looper run until the view model has set a value. */
    private fun <T> await(data: LiveData<T>, ready: (T?) -> Boolean = { it != null }): T? {
        // Up to 200 rounds of idling the main looper and sleeping 10 ms, about two seconds in all,
        // so work done on other threads can set its value.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (ready(data.value)) return data.value
            Thread.sleep(10)
        }
        // If ready never holds, the last value is still returned, so the caller's cast or !! fails
        // instead of the wait.
        return data.value
    }

    /**
     * Runs before every test, so each one starts in bn with a reloaded repository, whatever an
     * earlier test switched to.
     */
    @Before
    fun localLanguage() = language("bn")

    @Test
    fun readsADayInEitherLanguageAndEachDayOfALoadedMonth() = runBlocking {
        // The arguments are the day as an Int, the 1-based month as a string and the year as a
        // string; value is read at once, so the returned LiveData must already hold it or !!
        // throws.
        val local = repository.getDailyDetailOfMonthAndDate(5, "3", app, "2026").value!!
        assertEquals("05 March 2026", local.date)
        assertEquals("01 January 2026", repository.getDailyDetailOfMonthAndDate(1, "1", app, "2026").value!!.date)
        // The month is cached now: another day of it is still that day.
        assertEquals("20 January 2026", repository.getDailyDetailOfMonthAndDate(20, "1", app, "2026").value!!.date)

        language("en")
        val english = repository.getDailyDetailOfMonthAndDate(5, "3", app, "2026").value!!
        assertEquals("05 March 2026", english.date)
        // English tithi names are Latin letters and spaces only.
        assertTrue(english.tithi!![0].matches(Regex("[A-Za-z ]+")))
        // The bn text has no character in the range 'A' to 'z', a range that also takes in the few
        // marks between 'Z' and 'a'.
        assertTrue(local.tithi!![0].none { it in 'A'..'z' })
    }

    @Test
    fun fastingDaysOfAMonthThroughTheViewModel() {
        val cal = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) }
        // The year and the 1-based month are strings, while cal carries the same date with
        // Calendar's 0-based month.
        val data = FastingViewModel(app).loadFastingInfo("2026", "3", cal)
        // await accepts any non-null value, so an error result fails at this cast rather than in
        // the wait.
        val list = (await(data) as Resource.Success).data!!
        assertTrue(list.isNotEmpty())
        assertTrue(list.all { it.date.endsWith("March 2026") && it.name != "NA" })
        // The local name is checked because localLanguage left the language at bn.
        assertTrue(list.any { it.name == "একাদশী" })
    }

    @Test
    fun festivalsOfTheYearByKindAndMonth() = runBlocking {
        // Month 3 is March, and the nullable result must be present.
        val march = repository.fetchFestivalData(3, app, "2026")!!
        // Hindu, Christian, Government, then Islamic.
        assertTrue(march.first() is HinduFestival)
        // There are exactly two March entries, and by the kind order above the Hindu one comes
        // first.
        assertEquals(listOf("দোলযাত্রা", "ঈদ উল-ফিতর"), march.map { it.name })

        language("en")
        val viewModel = FestivalViewModel(app)
        // The !! fails if the hindu part is still unset after about two seconds of waiting.
        val festival = await(viewModel.getFestivalDetail("2026", "festival")) { it?.hindu != null }!!
        // christian and government are indexed by 0-based month, so [11] is December and [3] is
        // April.
        assertEquals("Christmas", festival.christian[11][0].name)
        assertTrue(festival.government[0].all { it is Governmentestival })
        // dates is in seconds, and times 1000 gives the milliseconds Calendar takes; the day is
        // read in the default time zone.
        val christmas = Calendar.getInstance().apply { timeInMillis = festival.christian[11][0].dates * 1000 }
        assertEquals(25, christmas[Calendar.DAY_OF_MONTH])
        assertTrue(festival.christian[3].all { it is ChristianFestival })
    }

    @Test
    fun monthGridStartsOnSundayAndFillsTheMonthsDays() = runBlocking {
        val cal = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) }
        // A failure result fails at this cast.
        val grid = (repository.getCalendarDataModel("3", "2026", app, cal) as Resource.Success).data!!
        // 1 March 2026 is a Sunday: no leading cells, and 31 days fill 35 cells.
        assertEquals(35, grid.size)
        assertEquals(1, Calendar.getInstance().apply { time = grid[0].mDate }[Calendar.DAY_OF_MONTH])
        assertTrue(grid[0].mSunrise.matches(Regex("\\d\\d:\\d\\d")))
        // Index 30 is 31 March, which has a tithi; index 31 is the first trailing cell, 1 April,
        // which has none.
        assertTrue(grid[30].tithi != null && grid[31].tithi == null)

        // November 2026 ends on a Monday: the trailing 1 December takes no festival of 1 November.
        val november = Calendar.getInstance().apply { set(2026, Calendar.NOVEMBER, 1) }
        val cells = (repository.getCalendarDataModel("11", "2026", app, november) as Resource.Success).data!!
        // 1 November 2026 is a Sunday too, so cells[0] is 1 November, with exactly one festival,
        // read in bn.
        assertEquals(listOf("কালী পূজা"), cells[0].mFestivals.map { it.name })
        // cells[30] comes after November's 30 cells (0 to 29), so it is 1 December; it shares day
        // number 1 with cells[0] yet must hold no festivals.
        assertTrue(cells[30].mFestivals.isNullOrEmpty())
    }

    @Test
    fun activeDateObserversHearEachChosenDate() {
        val viewModel = CalendarViewModel(app)
        val heard = ArrayList<String>()
        // If a value had been set before observeForever attached, it would have been delivered at
        // once; heard holds exactly the two chosen dates, in yyyy-MM-dd form, so none had been.
        viewModel.activeDateLiveData.observeForever { heard.add(it.mDate) }
        viewModel.updateActiveDate(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) })
        viewModel.updateActiveDate(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2) })
        assertEquals(listOf("2026-03-01", "2026-03-02"), heard)
    }

    @Test
    fun weekdayNameMatchesTheDate() {
        // The same model takes each update in turn, and each assertion reads the latest one.
        val model = ActiveDateModel.getmInstace()
        model.updateDateInfo(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) })
        // mGeneralWeekName is English even though the language is bn.
        assertEquals("Sunday", model.mGeneralWeekName)
        model.updateDateInfo(Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2) })
        assertEquals("Monday", model.mGeneralWeekName)
        // The title names the chosen day's weekday, not today's.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // Tomorrow's weekday always differs from today's, so a title built from today's date fails
        // the check.
        model.updateDateInfo(tomorrow)
        val weekNames = app.resources.getStringArray(com.lorsalix.bengalipanchang.R.array.week_name)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes week_name from 0; a
        // Tuesday gives 3, which is index 2.
        assertTrue(model.getTitleFormat(app).contains(weekNames[tomorrow[Calendar.DAY_OF_WEEK] - 1]))
    }

    @Test
    fun notificationReaderFindsTheDaysFestivalsInTheSameFiles() = runBlocking {
        // Switches to en so that the Christmas name is in English.
        language("en")
        // The day is 25, the month Calendar.DECEMBER (0-based, so 11) and the year a string.
        val today = com.lorsalix.kannadapanchanga.notification.NotificationRepository<Any>()
            .getAllNotification(app, 25, Calendar.DECEMBER, "2026")
        assertTrue(today.map { it.smallMesaage }.contains("Christmas"))
        // Every notification of the day, the Christmas one included, has the title "Fasting days".
        assertTrue(today.all { it.title == "Fasting days" })
        // A year without files has nothing to post.
        assertEquals(emptyList<Any>(), com.lorsalix.kannadapanchanga.notification.NotificationRepository<Any>()
            .getAllNotification(app, 25, Calendar.DECEMBER, "2023"))
    }
}
