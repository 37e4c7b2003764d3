/*
 * Chandrabalam entry: an upto string with its list of values.
 */
package com.lorsalix.kannadapanchanga.models

data class Chandrabalam(
    val upto:String,
    val values:ArrayList<String>
)
