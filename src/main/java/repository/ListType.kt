package repository

/**
 * Which list an adapter shows.
 */
enum class ListType {
    /**
     * An adapter branches on this to choose the rows it shows.
     */
    NOTES, MONTH, DAY, SHUBHMUHURATH_CALENDAR
}
