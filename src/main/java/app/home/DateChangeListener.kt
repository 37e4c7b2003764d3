package app.home

/**
 * The host of the day and month pages: a day picked on the month page, and back from the day page.
 */
interface DateChangeListener {
    fun onDateChanged(year: Int, month: Int, day: Int)
    /**
     * Called when the day page is left for the month page.
     */
    fun onCleared()
}
