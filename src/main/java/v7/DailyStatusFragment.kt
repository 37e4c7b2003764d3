/*
 * Shows today's status categories as a row of chips and, when one is tapped, that category's
 * statuses below. Both requests use the same date string, fixed when the fragment is created, and
 * the language saved in the pref preferences, which defaults to bn. Each list is cleared and
 * rebuilt every time its LiveData emits.
 */
package v7

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorsalix.bengalipanchang.R
import dailystatus.DailyStatusRepository
import dailystatusmodel.DailyStatusCategoryParameters
import statuscategory.StatusForCategoryParameters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily status panel: the day's status categories from the status server, and the statuses
 * of the category the user picks.
 */
class DailyStatusFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DailyStatusFragment = DailyStatusFragment()
    }

    private val repository = DailyStatusRepository()
    /**
     * The date is formatted with an English locale so the digits stay ASCII. Because it is
     * computed only at creation, a fragment kept past midnight keeps requesting the earlier day.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_daily_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val categories = view.findViewById<LinearLayout>(R.id.status_categories)
        // getString returns the non-null default when the key is absent, so the !! does not throw
        // for a missing setting.
        val language = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("Language", "bn")!!
        repository.getDailyStatusCategory(DailyStatusCategoryParameters(today, language)).observe(viewLifecycleOwner) { list ->
            categories.removeAllViews()
            for (category in list.categories) {
                // item_status must have a TextView as its root, or this cast throws when the first
                // chip is built.
                val chip = layoutInflater.inflate(R.layout.item_status, categories, false) as TextView
                chip.text = category
                // The tapped category, the fragment's date and the language captured here form the
                // second request.
                chip.setOnClickListener { showStatuses(view, category, language) }
                categories.addView(chip)
            }
        }
    }

    private fun showStatuses(view: View, category: String, language: String) {
        val statuses = view.findViewById<LinearLayout>(R.id.status_list)
        // Each tap attaches a new observer tied to the view lifecycle, and every one clears and
        // refills the same status_list, so the list shows whichever response arrived last.
        repository.getStatusForCategory(StatusForCategoryParameters(category, today, language)).observe(viewLifecycleOwner) { result ->
            statuses.removeAllViews()
            for (status in result.statuses) {
                val row = layoutInflater.inflate(R.layout.item_status, statuses, false) as TextView
                row.text = status
                statuses.addView(row)
            }
        }
    }
}
