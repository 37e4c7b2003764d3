package model

/**
 * One notification's title, its short text and, when several entries are merged, the long text.
 */
data class NotificationModel(val title: String, val smallMesaage: String, val bigText: String? = null)
