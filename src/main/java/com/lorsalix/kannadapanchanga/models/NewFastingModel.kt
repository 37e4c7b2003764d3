/*
 * A fasting entry's name and date, both plain strings.
 */
package com.lorsalix.kannadapanchanga.models

data class NewFastingModel(

    val name:String,
    val date:String
)
