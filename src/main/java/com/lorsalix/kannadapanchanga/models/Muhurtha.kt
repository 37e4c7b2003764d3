package com.lorsalix.kannadapanchanga.models

import evtetor.EventType

/**
 * Type defaults to vehicle_purchase when not given; date may be null.
 */
data class Muhurtha(
    val Muhurat:ArrayList<String>,
    val Nakshatra: ArrayList<String>,
    val Tithi:ArrayList<String>,
    var date: String?=null,
    var type:EventType=EventType.vehicle_purchase)
