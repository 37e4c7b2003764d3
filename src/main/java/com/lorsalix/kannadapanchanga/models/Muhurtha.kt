/*
 * Gson fills the lists from the capitalized JSON keys Muhurat, Nakshatra and Tithi. Mutable date
 * and type default to null and vehicle_purchase.
 */
package com.lorsalix.kannadapanchanga.models

import com.google.gson.annotations.SerializedName
import evtetor.EventType

data class Muhurtha(
    @SerializedName("Muhurat") val muhurat:ArrayList<String>,
    @SerializedName("Nakshatra") val nakshatra: ArrayList<String>,
    @SerializedName("Tithi") val tithi:ArrayList<String>,
    var date: String?=null,
    var type:EventType=EventType.vehicle_purchase)
