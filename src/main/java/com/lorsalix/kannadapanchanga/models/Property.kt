/*
 * Muhurat, nakshatra and tithi lists, like Muhurtha without date or type.
 */
package com.lorsalix.kannadapanchanga.models

data class Property(
    val Muhurat:ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi:ArrayList<String>) {
}
