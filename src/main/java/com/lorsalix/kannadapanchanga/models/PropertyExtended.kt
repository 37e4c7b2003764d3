/*
 * Data class pairing three string lists with a date; list contents stay mutable.
 */
package com.lorsalix.kannadapanchanga.models

data class PropertyExtended (
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    val date: String
)
