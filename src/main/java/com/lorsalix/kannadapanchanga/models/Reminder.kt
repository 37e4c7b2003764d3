/*
 * Sealed Serializable base giving subclasses a mutable day, note and timestamp, defaulting to 0L
 * and null.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

sealed class Reminder : Serializable {
    var dayToRemember = 0L
    var note: String? = null
    var timestamp = 0L
}
