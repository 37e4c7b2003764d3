/*
 * Panchaka entry: an upto string paired with its list of values.
 */
package com.lorsalix.kannadapanchanga.models

data class Panchaka(
    val upto:String,
    val values:ArrayList<String>
)
