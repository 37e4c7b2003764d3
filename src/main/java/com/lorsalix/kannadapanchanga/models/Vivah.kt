/*
 * Three string lists with field-based equality; VivahExtended adds a date.
 */
package com.lorsalix.kannadapanchanga.models

data class Vivah (
    val Muhurat: ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi: ArrayList<String>
)
