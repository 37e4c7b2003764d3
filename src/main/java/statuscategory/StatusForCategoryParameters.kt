package statuscategory

/**
 * Asks for the statuses of one category of a day ("yyyy-MM-dd") in a language.
 */
data class StatusForCategoryParameters(val category: String, val date: String, val language: String)
