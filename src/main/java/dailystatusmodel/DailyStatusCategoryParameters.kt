package dailystatusmodel

/**
 * Asks for the status categories of a day ("yyyy-MM-dd") in a language.
 */
data class DailyStatusCategoryParameters(val date: String, val language: String)
