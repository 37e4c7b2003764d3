/*
 * Serializable, mutable item of text, position, access flag and a type code taken from IType.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

class TempararyModel(
    var type:Int = IType.NONE,
    var isAccessed:Boolean = false,
    var text:String,
    var position:Int
): Serializable {

    /**
     * NONE, -1, is the default type.
     */
    interface IType {
        companion object {
            const val NONE = -1
            const val FESTIVAL = 0
            const val FASTING = 1
            const val SUBHMUHURAT = 2
        }
    }
}
