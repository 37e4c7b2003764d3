/*
 * Collects the fasting and festival entries that fall on one day, each turned into a
 * NotificationModel. getAllNotification loads the year's festival data and fasting data in
 * parallel on the IO dispatcher and waits for both. It then hands them to buildDayReminders, which
 * keeps the entries whose timestamp has the requested day of month. Each loader reads its asset
 * file through JsonFileLoader and returns null when the loader yields nothing. Callers pass a
 * 0-based month: the festival loader uses it as it is, and buildDayReminders receives it shifted
 * up by one.
 */
package com.lorsalix.kannadapanchanga.notification

import android.content.Context
import repository.DataFileType
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.FastingModel
import com.lorsalix.kannadapanchanga.models.Festival
import evtetor.DataPathHelper
import app.festival.JsonFileLoader
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import model.NotificationModel
import source.FestivalSource

class NotificationRepository<T> : FestivalSource<T>{

    /**
     * Only the day of month is compared, because festList already holds a single month and the
     * fasting list is narrowed to one month by index. Festival matches are added before fasting
     * matches.
     */
    private fun buildDayReminders(
        date: Int,
        month: Int,
        list: ArrayList<ArrayList<FastingModel>>?,
        festList: ArrayList<BaseFestival>?,
        context : Context
    ): List<NotificationModel> {
        val notifications: MutableList<NotificationModel> = ArrayList()
        // One Calendar is reused for every timestamp. It uses the default time zone, so the day of
        // month is the device's local day.
        val currentDate = Calendar.getInstance()
        // month is 1-based here, so month 3 selects index 2; a year without a fasting or festival
        // file adds nothing from it.
        val currentMonth = list?.get(month - 1)
        val iterator = festList?.iterator()
        while (iterator?.hasNext() == true) {
            val festival = iterator?.next()
            if (festival != null) {
                // Dates are stored in seconds and multiplied by 1000 for milliseconds, so 86400
                // becomes 86,400,000 ms.
                currentDate.timeInMillis = festival.dates * 1000
                if (date == currentDate[Calendar.DAY_OF_MONTH]) {
                    notifications.add(
                        NotificationModel(
                            context.resources.getString(R.string.fasting_days),
                            festival.name
                        )
                    )
                }
            }
        }

        currentMonth?.forEach { fasting->
            if(fasting!=null) {
                // A fasting entry can carry several dates, and each date that lands on the
                // requested day adds its own notification.
                fasting.dates.forEach {
                    currentDate.timeInMillis = it * 1000
                    if (currentDate[Calendar.DAY_OF_MONTH] == date) {
                        notifications.add(
                            NotificationModel(
                                context.resources.getString(R.string.fasting_days),
                                fasting.name
                            )
                        )
                    }
                }
            }
        }
        return notifications
    }

    suspend fun fetchFastingData(year: String, context: Context): ArrayList<ArrayList<FastingModel>>? {
        val fullPath = DataPathHelper.buildAssetPath(context, year, "fasting")
        val fileStore = JsonFileLoader<Any?>(fullPath, context, DataFileType.FASTING)
        // The file is read once to see whether data exists, then read again for the result
        fileStore.load() ?: return null

        // The cast does not check the generic element types, so a file of another shape only fails
        // when its elements are used.
        return fileStore.load() as ArrayList<ArrayList<FastingModel>>
    }

    suspend fun fetchFestivalData(month: Int, context: Context, year: String): ArrayList<BaseFestival>? {
        val fullPath = DataPathHelper.buildAssetPath(context, year, "festival")
        val festArrayList = ArrayList<BaseFestival>()
        val fileStore = JsonFileLoader<Any?>(fullPath, context, DataFileType.FESTIVE)
        fileStore.load() ?: return null
        val festival =
            fileStore.load() as Festival
        // The month indexes each category list directly, so it must be 0-based, with January at
        // index 0. Adding at size appends, which gives the order hindu, christian, government,
        // islamic.
        festArrayList.addAll(festival.hindu[month])
        festArrayList.addAll(festArrayList.size, festival.christian[month])
        festArrayList.addAll(festArrayList.size, festival.government[month])
        festArrayList.addAll(festArrayList.size, festival.islamic[month])
        return festArrayList
    }

    suspend fun getAllNotification(
        context: Context,
        date : Int,
        month: Int,
        year: String
    ): List<NotificationModel> {
        // Both jobs start before either is awaited, so the two file reads overlap. await rethrows
        // a failure from either job.
        val festival = GlobalScope.async(Dispatchers.IO) {
            fetchFestivalData(month, context, year)
        }
        val fasting = GlobalScope.async(Dispatchers.IO) {
            fetchFastingData(year, context)
        }
        val fastingResult = fasting.await()
        val festivalResult = festival.await()
        // Adding one gives the 1-based month that buildDayReminders expects. March arrives as 2,
        // becomes 3, and selects fasting index 2.
        return buildDayReminders(date,month+1,fastingResult,festivalResult,context)

    }

    companion object {
        private const val TAG = "NotificationRepository"
        /**
         * A single shared repository is created along with the companion object.
         */
        @get:Synchronized
        val instance = NotificationRepository<Any>()
    }
}
