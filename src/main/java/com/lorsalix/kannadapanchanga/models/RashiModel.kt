/*
 * Serializable, mutable holder of a name and two int ids; equality is by reference, not fields.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

class RashiModel (
    var mRashName:String,
    var mResourceId:Int,
    var rashiId:Int
):Serializable
