package testing

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper

/**
 * The texts a view holds, in order, as the screen's own layout left it. A list is read as a user
 * scrolls through it, row by row, then scrolled back: only rows that it lays out count.
 */
fun texts(view: View): List<String> {
    return when (view) {
        is TextView -> listOf(view.text.toString())
        is RecyclerView -> {
            // Keyed by adapter position, so rows seen on two pages count once and come out in list
            // order.
            val rows = sortedMapOf<Int, List<String>>()
            var moved = 0
            while (true) {
                for (i in 0 until view.childCount) rows[view.getChildAdapterPosition(view.getChildAt(i))] = texts(view.getChildAt(i))
                // A list not yet laid out has height 0; stopping there keeps the loop from running
                // forever.
                if (view.height == 0 || !view.canScrollVertically(1)) break
                view.scrollBy(0, view.height)
                moved += view.height
            }
            // Scrolls back by the total, so the list is left where it was.
            view.scrollBy(0, -moved)
            // Drops NO_POSITION (-1), given to rows being removed.
            rows.filterKeys { it >= 0 }.values.flatten()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Turns the main looper until [done] holds (for at most five seconds), as data arrives from other threads. */
fun waitFor(done: () -> Boolean) {
    // 500 turns with 10 ms sleeps; on timeout it returns quietly and the caller's next assert
    // fails.
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(10)
    }
}

/** Taps the middle of [view] as a finger would, once it is scrolled into sight: the touch goes to whatever the screen shows there. */
fun tap(view: View) {
    // immediate is true, so it scrolls without animation.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    // A second of looper time lets the click and any delayed work run.
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
}
