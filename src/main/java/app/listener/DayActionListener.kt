package app.listener

/**
 * Marks a screen that hosts a day view; the day fragment requires its host to be one.
 */
interface DayActionListener
