package app.home

import androidx.fragment.app.Fragment

/**
 * A month page whose year its host can change; the page reloads for the new year.
 */
abstract class YearFragment : Fragment() {
    abstract fun setYear(year: String)
}
