package horoscope

/**
 * Hears which sign's card of which period the user picked.
 */
interface HoroscopeCallback {
    /**
     * Called with the period shown and the picked card's position.
     */
    fun onHoroscopeSelected(type: HoroscopeType, position: Int)
}
