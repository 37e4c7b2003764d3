/*
 * These aliases let code import the horoscope package's enum and callback from this package under
 * the same names.
 */
package horoscopetype

typealias HoroscopeType = horoscope.HoroscopeType
typealias HoroscopeCallback = horoscope.HoroscopeCallback
