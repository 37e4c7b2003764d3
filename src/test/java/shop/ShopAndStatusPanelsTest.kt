/*
 * Runs the shop and daily-status fragments against a local MockWebServer and checks both what they
 * show and what they request. Each test points the fragment's client at the server through a
 * system property before the fragment is created. It queues the responses in the order the
 * fragment asks for them, then hosts the fragment in a bare FragmentActivity through show().
 * waitFor turns the main looper until rows appear, because data arrives from other threads.
 * texts() reads the row names back in order, and takeRequest checks each request's path and body
 * in the order the requests were sent.
 */
package shop

import testing.waitFor
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorsalix.bengalipanchang.R
import network.ApiClientProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import statusapi.StatusDataSource
import v7.DailyStatusFragment

@RunWith(RobolectricTestRunner::class)
class ShopAndStatusPanelsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, which
     * is shut down after it.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment before it returns, so its view exists when the test looks it
        // up right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * A row that is a TextView gives its own text; any other row gives the text of its
     * shop_item_name child.
     */
    private fun texts(group: LinearLayout): List<String> =
        (0 until group.childCount).map { i ->
            val child = group.getChildAt(i)
            (child as? TextView ?: child.findViewById(R.id.shop_item_name)).text.toString()
        }

    @Test
    fun shopPanelShowsTheFirstItemsAndOpensOne() {
        System.setProperty(ApiClientProvider.BASE_URL_SETTING, server.url("/affiliate/").toString())
        // Five items are served, but newInstance(3) shows only the first three.
        server.enqueue(MockResponse().setBody(
            "[" + (1..5).joinToString(",") { """{"name":"Lamp $it","price":"₹$it","link":"https://shop.example/$it"}""" } + "]"))
        val fragment = ShopHomeFragment.newInstance(3)
        val activity = show(fragment)
        val items = fragment.requireView().findViewById<LinearLayout>(R.id.shop_items)
        waitFor { items.childCount > 0 }

        // The fragment asks for popularItems under the base URL set above.
        assertEquals("/affiliate/popularItems", server.takeRequest().path)
        assertEquals(listOf("Lamp 1", "Lamp 2", "Lamp 3"), texts(items))
        assertEquals(View.VISIBLE, fragment.requireView().visibility)
        // Clicking the second row opens that row's link, Lamp 2's, with ACTION_VIEW.
        items.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/2", opened.dataString)
    }

    @Test
    fun shopPanelStaysHiddenWhenTheServerFails() {
        System.setProperty(ApiClientProvider.BASE_URL_SETTING, server.url("/affiliate/").toString())
        server.enqueue(MockResponse().setResponseCode(500))
        val fragment = ShopHomeFragment.newInstance(3)
        show(fragment)
        // Blocks until the fragment has sent its request, so the wait below starts only after the
        // 500 has been served.
        server.takeRequest()
        // The condition is never met, so this turns the looper for all 500 rounds, about five
        // seconds, which gives the failure time to reach the fragment before the checks.
        waitFor { false }
        assertEquals(0, fragment.requireView().findViewById<LinearLayout>(R.id.shop_items).childCount)
        // On failure the whole panel is GONE, not just left empty.
        assertEquals(View.GONE, fragment.requireView().visibility)
    }

    @Test
    fun statusPanelShowsCategoriesThenAPickedCategorysStatuses() {
        System.setProperty(StatusDataSource.BASE_URL_SETTING, server.url("/status/").toString())
        server.enqueue(MockResponse().setBody("""{"categories":["Good morning","Festival"]}"""))
        // Served second, as the answer to the request sent when a category is picked.
        server.enqueue(MockResponse().setBody("""{"category":"Festival","statuses":["Happy Dol Jatra","Shubho Holi"]}"""))
        val fragment = DailyStatusFragment.newInstance()
        show(fragment)
        val categories = fragment.requireView().findViewById<LinearLayout>(R.id.status_categories)
        waitFor { categories.childCount > 0 }
        assertEquals(listOf("Good morning", "Festival"), texts(categories))
        val first = server.takeRequest()
        assertEquals("/status/dailyStatusCategory", first.path)
        // The request body carries the language, here bn.
        assertTrue(first.body.readUtf8().contains("\"language\":\"bn\""))

        // Picking Festival, the second category, sends the second request.
        categories.getChildAt(1).performClick()
        val statuses = fragment.requireView().findViewById<LinearLayout>(R.id.status_list)
        waitFor { statuses.childCount > 0 }
        assertEquals(listOf("Happy Dol Jatra", "Shubho Holi"), texts(statuses))
        // That request's body names the picked category.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"category\":\"Festival\""))
    }
}
