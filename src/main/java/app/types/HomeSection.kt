/*
 * Home screen sections, each pairing a category string with a cap on visible items.
 */
package app.types

enum class HomeSection(val category: String, val maxVisibleItems: Int) {
    AFFILIATE("daily", 0),
    LATEST_ITEMS("daily", 3)
}
