/*
 * Checks the daily notification service end to end under Robolectric. The first test stores five
 * notes through the reminder database helper and waits for Room to finish. It then starts the
 * service and waits until the service stops itself. Finally it compares the posted reminder and
 * festival notifications with what the notes and the year's festival and fasting asset files give
 * for today. The second test builds the home activity, checks that a daily repeating alarm exists,
 * fires it to see the service start, and uses the notification menu item to cancel it.
 */
package com.lorsalix.kannadapanchanga.notification

import testing.waitFor
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.activities.HomeActivity
import database.ReminderDatabaseHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager records every posted notification, so posted() can read them back
     * by title.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Today's festival and fasting names in the year's asset files. */
    private fun todaysEntries(): List<String> {
        // Builds the expected festival text independently of the service, from the same asset
        // files the app ships.
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        // Asset dates are seconds since the epoch, so they are multiplied by 1000 for
        // milliseconds. Only the day of month is compared, because each list is already taken from
        // the current month's slot.
        fun isToday(seconds: String) = Calendar.getInstance().apply { timeInMillis = seconds.toLong() * 1000 }
            .get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
        // Festivals are grouped by kind, and each kind is an array of month arrays indexed by
        // Calendar.MONTH, which counts from zero. Names are collected kind by kind in the order
        // listed here.
        val festivals = JSONObject(Utility.loadJson("$year/festival.kjs", app))
        val names = listOf("hindu", "christian", "government", "islamic").flatMap { kind ->
            val list = festivals.getJSONArray(kind).getJSONArray(month)
            (0 until list.length()).map { list.getJSONObject(it) }.filter { isToday(it.getString("Date")) }.map { it.getString("Name") }
        }
        // The fasting file is a top-level array indexed by month. Each fast has several Dates, and
        // its name is added once for every date that falls today; fasting names follow the
        // festival ones.
        val fasts = JSONArray(Utility.loadJson("$year/fasting.kjs", app)).getJSONArray(month)
        return names + (0 until fasts.length()).map { fasts.getJSONObject(it) }.flatMap { fast ->
            val dates = fast.getJSONArray("Dates")
            (0 until dates.length()).filter { isToday(dates.getString(it)) }.map { fast.getString("Name") }
        }
    }

    /**
     * Returns the first posted notification with this title, or null when there is none; the
     * festival check relies on that null.
     */
    private fun posted(title: String): Notification? = shadowOf(manager).allNotifications
        .firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }

    @Test
    fun postsTodaysRemindersThenFestivalsAndStops() {
        // The language goes into the "pref" preferences before the service starts; commit writes
        // at once rather than in the background.
        app.getSharedPreferences("pref", 0).edit().putString("Language", "bn").commit()
        val today = Calendar.getInstance()
        // Notes keep a one-based month, so Calendar.MONTH gets 1 added: March is 2 in Calendar and
        // 3 in a note.
        val (day, month, year) = Triple(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR))
        // Any day of the month other than today; when today is the 1st, the 2nd is used.
        val otherDay = if (day == 1) 2 else 1
        val lastWeek = Calendar.getInstance().apply { add(Calendar.DATE, -7) }.timeInMillis
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
        val notes = ReminderDatabaseHelper(app)
        // The expected reminder lists pay rent (occurance 0, today), walk (occurance 1, another
        // day) and temple (occurance 2, started seven days ago, so the same weekday). It leaves
        // out yoga (occurance 2, started yesterday) and dentist (occurance 0, another day).
        notes.addNote(Notes("pay rent", "", 0L, 0L, 0, month, year, day))
        notes.addNote(Notes("walk", "", 0L, 0L, 1, month, year, otherDay))
        notes.addNote(Notes("temple", "", lastWeek, 0L, 2, month, year, otherDay))
        notes.addNote(Notes("yoga", "", yesterday, 0L, 2, month, year, otherDay))
        notes.addNote(Notes("dentist", "", 0L, 0L, 0, month, year, otherDay))
        // The inserts run on Room's pool threads, in no fixed order: wait until all five are in.
        val saved = notes.getNotesForDate(day, month, year, 0).apply { observeForever { } }
        // The month query lists the month's own notes plus every repeating one, so all five show
        // once saved. The empty observer keeps the LiveData active so its value updates.
        waitFor { saved.value?.size == 5 }

        val controller = Robolectric.buildService(NotificationService::class.java, Intent(app, NotificationService::class.java))
        // startCommand runs onStartCommand with flags 0 and start id 1. The test then waits for
        // the service's own stopSelf rather than stopping it.
        val service = controller.create().startCommand(0, 1).get()
        val reminder = app.getString(R.string.reminder)
        val entries = todaysEntries()
        // Notifications are only read once the service has stopped itself.
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)

        val reminders = posted(reminder)!!
        // The notes were saved in no fixed order, so the lines are compared sorted.
        assertEquals(listOf("pay rent", "temple", "walk"),
            reminders.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().lines().sorted())
        // The channel named by the reminder must also exist on the manager.
        assertNotNull(manager.getNotificationChannel(reminders.channelId))
        val festivals = posted(app.getString(R.string.fastin_fest))
        // A day with no festival or fasting entries must post no festival notification at all.
        if (entries.isEmpty()) assertNull(festivals)
        else assertEquals(entries.joinToString("\n"), festivals!!.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()
            ?: festivals.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun reminderSwitchSchedulesTheDailyStartAndCancelsIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val alarms = shadowOf(home.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // nextScheduledAlarm is null when nothing is scheduled, so the !! fails the test right
        // there.
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // The alarm starts the service.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val item = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_notification)
        // With reminders on, selecting the notification item turns them off and cancels the daily
        // alarm, leaving none scheduled.
        home.onOptionsItemSelected(item)
        assertNull(alarms.nextScheduledAlarm)
    }
}
