/*
 * Maps each CalendarYear entry to its value, keeping the order that values() returns.
 */
package com.lorsalix.kannadapanchanga.Utills

class UtillsHolder  {
    companion object UtillsCompanion {
         fun getNames():List<String> {
            return CalendarYear.values().map { it.value }
        }
    }

}
