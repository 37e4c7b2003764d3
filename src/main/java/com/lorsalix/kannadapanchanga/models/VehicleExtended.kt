/*
 * Same three string lists as Vehicle, plus a date string.
 */
package com.lorsalix.kannadapanchanga.models

data class VehicleExtended (
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    val date: String
)
