/*
 * Serializable holder of nullable rahukala and gulika lists, both null by default.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

data class KalamModel(
    var rahukala:ArrayList<String>?=null,
    var gulika:ArrayList<String>?=null):Serializable
