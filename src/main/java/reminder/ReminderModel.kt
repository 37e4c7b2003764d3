package reminder

import java.io.Serializable
import java.util.Date

/**
 * The day a new reminder is for, handed to ReminderDialog.
 */
class ReminderModel(val date: Date) : Serializable
