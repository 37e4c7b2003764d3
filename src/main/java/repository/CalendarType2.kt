package repository

/**
 * The kind of asset file to read, which picks its parser.
 */
enum class CalendarType2 {
    MONTH, FESTIVE, RAHUKALAM, FASTING, SHUBH_MUHURTH
}
