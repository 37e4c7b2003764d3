/*
 * Vivah's three string lists plus a date string, compared field by field.
 */
package com.lorsalix.kannadapanchanga.models

data class VivahExtended (
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>,
    val date: String
)
