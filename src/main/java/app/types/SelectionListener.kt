/*
 * Callback reporting that an item at a given position within a HomeSection was picked.
 */
package app.types

interface SelectionListener {

    fun onItemSelected(section: HomeSection, position: Int)

}
