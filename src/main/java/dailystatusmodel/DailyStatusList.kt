package dailystatusmodel

/**
 * The day's status categories.
 */
data class DailyStatusList(val categories: List<String>)
