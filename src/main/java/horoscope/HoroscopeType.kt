package horoscope

/**
 * The period a horoscope covers; matched by ordinal.
 */
enum class HoroscopeType {
    /**
     * Matched by ordinal, so reordering entries changes what each position means.
     */
    DAILY, MONTHLY, WEEKELY, YEARLY
}
