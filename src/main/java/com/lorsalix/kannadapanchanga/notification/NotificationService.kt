/*
 * Runs as a foreground service that posts the day's reminder notifications and fasting/festival
 * notifications, then stops itself. onStartCommand enters the foreground, queries the reminder
 * database for today's notes and observes the resulting LiveData forever. Each emission runs
 * handleNotes, which posts the matching notes under the reminder title and then calls fetchNotify.
 * fetchNotify gets today's entries from NotificationRepository in a coroutine, posts them under a
 * second title and calls stopSelf, and onDestroy then detaches the observer. Both groups go
 * through showNotifications, which passes the list to Utility.mergeNotifications and posts the
 * single model it returns.
 */
package com.lorsalix.kannadapanchanga.notification

import analytics.Analytics
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.activities.HomeActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.NotificationModel
import database.ReminderDatabaseHelper

class NotificationService : Service() {
    /**
     * Assigned in onStartCommand and kept so that onDestroy can detach the observer from the same
     * LiveData.
     */
    private lateinit var note: LiveData<List<Notes>>

    /**
     * Kept as a field so that onDestroy removes the same observer instance that was registered.
     */
    private val notesObserver = Observer<List<Notes>> { list ->
        handleNotes(list)
    }

    /**
     * isMultipleEnt turns on the expandable BigTextStyle showing model.bigText. Both branches make
     * the notification dismiss itself when tapped.
     */
    private fun showNotification(isMultipleEnt: Boolean, model: NotificationModel, title: String) {
        var notificationBuilder: NotificationCompat.Builder
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyChannel = NotificationChannel(
                "panchang_master", "master", NotificationManager.IMPORTANCE_HIGH
            )
            notifyChannel.description = "panchang channel"
            notifyChannel.enableLights(true)
            notifyChannel.lightColor = Color.RED
            notifyChannel.enableVibration(true)
            notifyChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notifyChannel.setShowBadge(false)
            nm.createNotificationChannel(notifyChannel)
        }

        notificationBuilder = NotificationCompat.Builder(this, "panchang_master")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(model.smallMesaage)

        if (isMultipleEnt) {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(model.bigText)
            ).setAutoCancel(true)
        } else {
            notificationBuilder.setAutoCancel(true)
        }
        val random: Random = Random()
        // The id is drawn from 0 to 9999, so each post usually gets its own slot; two equal ids
        // would make the later post replace the earlier one.
        val notificationId: Int = random.nextInt(10000)
        val resultIntent = Intent(this,HomeActivity::class.java )
        // Adding HomeActivity's declared parent stack means Back from the opened activity follows
        // that hierarchy.
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(HomeActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)
        val resultPendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(resultPendingIntent)
        nm.notify(notificationId, notificationBuilder.build())
    }

    private fun handleNotes(list: List<Notes>?){
        val notifications: MutableList<NotificationModel> = ArrayList()
        val noteCalendar = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        if (list != null) {
            for (ent in list) {
                noteCalendar.timeInMillis = ent.timeStampToRemind
                // && binds tighter than ||. A note matches when its date equals today's day of
                // month, or when occurance is 2 and its reminder weekday is today's weekday, or
                // whenever occurance is 1. So a note with occurance 2 set on a Monday matches
                // every Monday.
                if (ent.date == currentDate[Calendar.DAY_OF_MONTH] || ent.occurance == 2 && noteCalendar[Calendar.DAY_OF_WEEK] == currentDate[Calendar.DAY_OF_WEEK]
                    || ent.occurance == 1
                ) {
                    notifications.add(
                        NotificationModel(
                            getApplication().resources.getString(R.string.reminder),
                            ent.title, ent.title
                        )
                    )
                }
            }
            // Analytics are logged and a notification is shown only when at least one note
            // matched.
            if (notifications.size > 0) {
                Analytics.getInstance(applicationContext).logEvent("NOTIFICATION_SWITCH", "on Notification")
                val reminder = getApplication().resources.getString(R.string.reminder)
                showNotifications(notifications, reminder)
            }
        }
        // Runs even when the list is null or empty, so fasting and festival notifications still go
        // out. It runs again on every LiveData emission.
        fetchNotify()
    }

    private fun fetchNotify(){
        val currentDate = Calendar.getInstance()
        val date = currentDate[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is 0-based and is passed unchanged, because the repository adds one
        // itself. onStartCommand, by contrast, adds one for the database query.
        val month = currentDate[Calendar.MONTH]
        val year = currentDate[Calendar.YEAR]
        GlobalScope.launch {
            val result =
                NotificationRepository.instance.getAllNotification(applicationContext, date, month, year.toString())
            Analytics.getInstance(applicationContext).logEvent("NOTIFICATION_SWITCH", "on Notification")
            val title = resources.getString(R.string.fastin_fest)
            showNotifications(result, title)
            // Stopping after the post ends the service, which leads to onDestroy and removal of
            // the observer.
            stopSelf()
        }
    }

    private fun showNotifications(notifications: List<NotificationModel>, title: String) {
        val model = Utility.mergeNotifications(notifications, this)
        if (model != null) {
            // The list size picks the expanded or plain style; an empty list posts nothing even if
            // a model came back.
            if (notifications.size > 1) {
                showNotification(true, model, title)
            } else if (notifications.size == 1) {
                showNotification(false, model, title)
            }
        }
    }

    /**
     * Called only on API 26 and above, where the NotificationChannel constructor is available. The
     * persistent notification goes on an IMPORTANCE_NONE channel with id 2.
     */
    private fun startForegroundChannel() {
        Log.e("AlarmReceiver", "launchig service")
        val NOTIFICATION_CHANNEL_ID = "com.lorsalix.kannadapanchanga"
        val channelName = "My Background Service"
        val chan = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.drawable.chaturthi_icon)
            .setContentTitle("App is running in background")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        startForeground(2, notification)
    }

    override fun onDestroy() {
        note.removeObserver(notesObserver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.e("AlarmReceiver", "onstart command")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundChannel()
        else{
            // Below API 26 an empty Notification with id 1 is used for the foreground state.
            val notification = Notification()
            startForeground(1, notification)
        }
        intent.putExtra("CONTENT", "content")
        intent.putExtra("TITLE", "title")
        val currentDate = Calendar.getInstance()
        val date = currentDate[Calendar.DAY_OF_MONTH]
        // The database query takes a 1-based month, so March is passed as 3; the trailing 0 is
        // passed as it is.
        val month = currentDate[Calendar.MONTH]+1
        val year = currentDate[Calendar.YEAR]
        note =
            ReminderDatabaseHelper(application).getNotesForDate(date, month, year, 0)
        note.observeForever (notesObserver)
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // it is started again.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported; the service is used only as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object

}
