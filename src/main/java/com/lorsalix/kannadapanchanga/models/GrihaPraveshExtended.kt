/*
 * Groups muhurat, nakshatra and tithi string lists with one date.
 */
package com.lorsalix.kannadapanchanga.models

data class GrihaPraveshExtended(

    val Muhurat:ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi:ArrayList<String>,
    val date: String
)
