/*
 * Immutable pair of an upto string and a list of value strings.
 */
package com.lorsalix.kannadapanchanga.models

data class Tarabalam(
    val upto: String,
    val values: ArrayList<String>
)
