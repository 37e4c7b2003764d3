/*
 * Data class of three string lists; VehicleExtended adds a date.
 */
package com.lorsalix.kannadapanchanga.models

data class Vehicle (
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>
)
