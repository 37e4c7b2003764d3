/*
 * Tests the horoscope card, its repositories and two horoscope screens against a local
 * MockWebServer. Each test points the client at the server through a system property before
 * anything is built, then queues or dispatches canned responses. It then builds the fragment or
 * activity and spins the main looper until the views or LiveData settle. The card is hosted in a
 * Parent fragment that supplies the container view and receives HoroscopeCallback taps. The server
 * starts when the test instance is built and is shut down after each test.
 */
package horoscope.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import api.HoroscopePeriods
import app.horoscope.ApiResponse
import app.horoscope.HoroscopeRemoteRepository
import app.horoscope2.HoroscopeRepository
import com.lanmevo.horoscope.data.model.NewHoroscope
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import testing.waitFor
import app.horoscope.RetrofitClient
import horoscope.HoroscopeCallback
import horoscope.HoroscopeType
import horoscope.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HoroscopeFragmentTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own started server and
     * request queue.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Sign keys as they appear in the JSON. The index in this list is the position the callback
     * must report, so kanya is 5.
     */
    private val signs = listOf("mesha", "vrishabha", "mithuna", "karkataka", "simha", "kanya", "tula",
        "vrishchika", "dhanu", "makara", "kumbha", "meena")

    @After
    fun stop() = server.shutdown()

    /** The home screen's part: it hosts the card and hears which card was picked. */
    class Parent : Fragment(), HoroscopeCallback {
        val picked = ArrayList<Pair<HoroscopeType, Int>>()
        // The FrameLayout takes R.id.horoscope_layout so the card can be added into it by that id.
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?): View =
            android.widget.FrameLayout(inflater.context).apply { id = R.id.horoscope_layout }
        override fun onHoroscopeSelected(type: HoroscopeType, position: Int) {
            picked.add(type to position)
        }
    }

    private fun showCard(): Pair<Parent, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val card = HoroscopeFragment.newInstance(HoroscopeType.DAILY.ordinal, "en", false)
        parent.childFragmentManager.beginTransaction().add(R.id.horoscope_layout, card).commitNow()
        // discrete_rashi is the card's sign list; it is returned with the parent so tests can read
        // cards and the picks.
        return parent to card.requireView().findViewById(R.id.discrete_rashi)
    }

    /** The predictions on the cards that the screen laid out, once there are any. */
    private fun shownPredictions(list: RecyclerView): List<String> {
        // Up to 300 rounds of 10 ms each, about three seconds, for the network answer and the
        // layout. An empty result means nothing was laid out in time.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (list.childCount > 0) return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.prediction_text).text.toString() }
            Thread.sleep(10)
        }
        return emptyList()
    }

    private fun assertSignsShown(shown: List<String>) {
        // Each shown text must be one of the twelve served predictions; on failure the message
        // prints what was shown.
        assertTrue(shown.toString(), shown.isNotEmpty() && signs.map { "Good day, $it" }.containsAll(shown))
    }

    @Test
    fun showsTheServersTwelvePredictionsThenTheKeptOnesWhenTheServerFails() {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, server.url("/api/").toString())
        // Builds a one-element JSON array holding the key and language, then each sign mapped to
        // "Good day, <sign>".
        val body = signs.joinToString(",", "[{\"key\":\"${HoroscopePeriods.dailyKey()}\",\"language\":\"EN\",", "}]") { "\"$it\":\"Good day, $it\"" }
        server.enqueue(MockResponse().setBody(body))
        val (parent, list) = showCard()

        assertSignsShown(shownPredictions(list))
        // takeRequest returns the request the card already made, so its path and query can be
        // checked.
        val request = server.takeRequest()
        assertEquals("/api/rashi", request.requestUrl!!.encodedPath())
        assertEquals(HoroscopePeriods.dailyKey(), request.requestUrl!!.queryParameter("day"))
        assertEquals("EN", request.requestUrl!!.queryParameter("language"))
        val tapped = list.getChildAt(0)
        tapped.findViewById<View>(R.id.fl_click_area).performClick()
        // The card's own sign is reported, whatever its place in the endless list.
        val sign = tapped.findViewById<TextView>(R.id.prediction_text).text.removePrefix("Good day, ")
        assertEquals(HoroscopeType.DAILY to signs.indexOf(sign), parent.picked.single())

        // The second card's fetch gets a 500, yet it must still show the predictions stored from
        // the first answer.
        server.enqueue(MockResponse().setResponseCode(500))
        val (_, offline) = showCard()
        assertSignsShown(shownPredictions(offline))
    }

    @Test
    fun aFetchLeftBeforeItsAnswerIsSentAgainWhenObservedAgain() {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, server.url("/api/").toString())
        // The first answer's headers are held back two seconds so the observer leaves while that
        // call is in flight; the second answer comes at once.
        server.enqueue(MockResponse().setBody("[]").setHeadersDelay(2, TimeUnit.SECONDS))
        server.enqueue(MockResponse().setBody("[]"))
        val fetch = HoroscopeRemoteRepository().fetchDaily(HoroscopePeriods.dailyKey(), "EN")
        val heard = ArrayList<ApiResponse<List<NewHoroscope>>>()
        val observer = Observer<ApiResponse<List<NewHoroscope>>> { heard.add(it) }
        fetch.observeForever(observer)
        // Blocks until the first request has reached the server before the observer is removed.
        server.takeRequest()
        fetch.removeObserver(observer)
        // Observing again sends a fresh request, and what is heard is a success; the type is
        // checked by simple class name.
        fetch.observeForever(observer)
        waitFor { heard.isNotEmpty() }
        assertEquals("ApiSuccessResponse", heard.single().javaClass.simpleName)
    }

    @Test
    fun aNewDaysFetchIsKeptWhenItStartsBeforeTheLastOneAnswers() {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, server.url("/api/").toString())
        // The dispatcher echoes the day parameter into the mesha text and delays day 2's body by
        // 300 ms, so day 1 answers first.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val day = request.requestUrl!!.queryParameter("day")
                return MockResponse().setBody("[{\"key\":\"$day\",\"language\":\"EN\",\"mesha\":\"On $day\"}]")
                    .setBodyDelay(if (day == "2") 300L else 0L, TimeUnit.MILLISECONDS)
            }
        }
        val repository = HoroscopeRepository(RuntimeEnvironment.getApplication())
        repository.getDailyHoroscope("1", "EN")
        // Day 1's fetch is started without an observer, and day 2's starts before day 1 has
        // answered.
        val second = repository.getDailyHoroscope("2", "EN")
        second.observeForever { }
        waitFor { !second.value.isNullOrEmpty() }
        // The later-answering day 2 is what the list holds, not day 1.
        assertEquals("On 2", second.value!!.single().mesha)
    }

    @Test
    fun horoscopeScreenShowsEachPeriodInItsLanguage() {
        System.setProperty(RetrofitClient.BASE_URL_SETTING, server.url("/api/").toString())
        // Four 500 answers, one for each of the four requests the screen makes, so the check
        // depends only on the requests.
        repeat(4) { server.enqueue(MockResponse().setResponseCode(500)) }
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lanmevo.horoscope.ui.main.HoroscopeActivity::class.java)
            .putExtra(com.lanmevo.horoscope.ui.main.HoroscopeActivity.languageKey, "bn")
        // The screen gets "bn" through languageKey, and each request carries it upper-cased as BN.
        val activity = Robolectric.buildActivity(com.lanmevo.horoscope.ui.main.HoroscopeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(4, activity.supportFragmentManager.fragments.count { it is HoroscopeFragment })
        val periods = (1..4).map { server.takeRequest().requestUrl!! }
        assertTrue(periods.all { it.queryParameter("language") == "BN" })
        // Each request names its period by the one non-empty parameter other than language; across
        // the four they must be day, week, month and year.
        assertEquals(setOf("day", "week", "month", "year"), periods.map { it.queryParameterNames().first { n -> n != "language" && n.isNotEmpty() } }.toSet())
    }

    @Test
    fun tabScreenFetchesThePeriodsFeedAndOpensTheSignsText() {
        // The feed task reads its base URL from its own property, separate from the horoscope
        // client's.
        System.setProperty(tasks.RssFeedTask.BASE_URL_SETTING, server.url("/rss/").toString())
        // One feed item per sign, in the order of signs, each with its own description, so a wrong
        // index shows up as the wrong text.
        val items = signs.joinToString("") { "<item><title>$it</title><link>https://rss.example/$it</link><description>This month, $it</description></item>" }
        server.enqueue(MockResponse().setBody("<rss><channel>$items</channel></rss>"))
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity::class.java)
            .putExtra("RasiTag", evtetor.PeriodType.MONTH)
        val activity = Robolectric.buildActivity(com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity::class.java, intent).setup().get()
        // Tapping kanya fetches the feed and opens TodayRasi, passing that sign's item description
        // as "content".
        activity.findViewById<View>(R.id.kanya_layout).performClick()

        var opened: android.content.Intent? = null
        // Polls as shownPredictions does, since the feed is fetched off the main thread before the
        // activity starts.
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            if (opened != null) break
            Thread.sleep(10)
        }
        assertEquals("/rss/monthly.xml", server.takeRequest().path)
        assertEquals(com.lorsalix.kannadapanchanga.activities.TodayRasi::class.java.name, opened!!.component!!.className)
        assertEquals("This month, kanya", opened!!.getStringExtra("content"))
        // TodayRasi built from the captured intent shows the passed text in its content view.
        val rasi = Robolectric.buildActivity(com.lorsalix.kannadapanchanga.activities.TodayRasi::class.java, opened).setup().get()
        assertEquals("This month, kanya", rasi.findViewById<TextView>(R.id.rasi_content).text.toString())

        // A feed too short to hold the sign opens its page without a text.
        server.enqueue(MockResponse().setBody("<rss><channel><item><title>mesha</title><description>This month, mesha</description></item></channel></rss>"))
        activity.findViewById<View>(R.id.kanya_layout).performClick()
        opened = null
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            if (opened != null) break
            Thread.sleep(10)
        }
        assertEquals(com.lorsalix.kannadapanchanga.activities.TodayRasi::class.java.name, opened!!.component!!.className)
        // getStringExtra returns null here because no content extra was put.
        assertEquals(null, opened!!.getStringExtra("content"))
    }
}
