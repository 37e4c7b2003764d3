package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A month page whose year its host can change; the page reloads for the new year.
 */
abstract class YearFragment : Fragment() {

    /** The page's month, 1 to 12. */
    protected val month: Int get() = requireArguments().getInt(MONTH)

    /** The page's year, as the host created the page or last set it. */
    protected val year: String get() = requireArguments().getString(YEAR)!!

    fun setYear(year: String) {
        // Stored in the arguments, so the new year outlives the fragment being recreated.
        requireArguments().putString(YEAR, year)
        // Without a view, onViewCreated loads later and reads the new year.
        if (view != null) load()
    }

    /** Shows the page's month of its year. */
    protected abstract fun load()

    companion object {
        private const val MONTH = "month"
        private const val YEAR = "year"

        /** The arguments of a page for a month (1 to 12) of a year. */
        fun pageArguments(month: Int, year: String) = Bundle().apply {
            putInt(MONTH, month)
            putString(YEAR, year)
        }
    }
}
