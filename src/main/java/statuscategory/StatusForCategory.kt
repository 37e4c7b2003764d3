package statuscategory

/**
 * The statuses of one category.
 */
data class StatusForCategory(val category: String, val statuses: List<String>)
