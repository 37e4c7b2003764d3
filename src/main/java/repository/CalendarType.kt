package repository

/**
 * The four kinds of festival list.
 */
enum class CalendarType {
    /**
     * One value for each kind of festival list.
     */
    HINDU, CHRISTIAN, MUSLIM, GOVT
}
