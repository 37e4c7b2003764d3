/*
 * Sets up a daily wake-up and handles it. schedule arms or cancels a repeating alarm whose
 * broadcast comes back to this receiver, and each delivery starts NotificationService as a
 * foreground service.
 */
package com.lorsalix.kannadapanchanga.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import java.util.Calendar

/**
 * Woken once a day while reminders are on, it starts NotificationService.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
    }

    companion object {
        /** Sets the daily alarm (the next 6 o'clock, then every day) when [enabled], else cancels it. */
        @JvmStatic
        fun schedule(context: Context, enabled: Boolean) {
            val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Every call uses the same request code 0 and the same intent, so they refer to one
            // PendingIntent. Re-enabling therefore replaces the alarm, and disabling cancels that
            // same one.
            val wake = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            if (!enabled) {
                alarms.cancel(wake)
                return
            }
            val first = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 6)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                // Called at 08:30, today's 06:00 has passed, so the first alarm is tomorrow at
                // 06:00. Called at 05:00, it is today.
                if (before(Calendar.getInstance())) add(Calendar.DATE, 1)
            }
            // The repeat is inexact, so the system may deliver the alarm later than 06:00 to batch
            // it with others.
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis, AlarmManager.INTERVAL_DAY, wake)
        }
    }
}
