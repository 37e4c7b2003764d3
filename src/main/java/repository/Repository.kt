/*
 * A single shared repository reads month and festival JSON assets and turns them into calendar
 * grid cells, fasting lists and muhurth entries grouped by event type. DataPathHelper builds an
 * asset path from a year and a month (or a file name), and JsonFileLoader parses it into either a
 * day-keyed HashMap of DayViewModel or a Festival. getCalendarDataModel starts the festival, daily
 * and muhurth loads in parallel on Dispatchers.IO, then merges them in buildCalendarModels.
 * Results are kept in the companion's month/year keys, in fastingCache and muhurthCache (both
 * keyed by month concatenated with year), and are pushed to observers through MutableLiveData
 * fields. reload clears these caches so later calls read the files again.
 */
package repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.festival.JsonFileLoader
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.models.FastingModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.Muhurth
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.RahucalModel
import com.lorsalix.kannadapanchanga.models.Resource
import evtetor.DataPathHelper
import evtetor.EventType
import java.util.Calendar
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import source.FestivalSource

/**
 * The type parameter only satisfies FestivalSource, and the private constructor means the only
 * instance created here is the Repository<Any> held in the companion and returned by getInstance.
 */
class Repository<T : Any> private constructor() : FestivalSource<T> {

    companion object {

        // For Singleton instantiation
        private val instance: Repository<Any> = Repository()

        /**
         * The instance is built when the companion is initialised, so this getter only returns
         * that one object; the lock adds no laziness.
         */
        @Synchronized
        fun getInstance(): Repository<Any> = instance

        /**
         * Shared by every caller through the companion; fetchDailyData and
         * getDailyDetailOfMonthAndDate set it to MONTH just before they pass it to JsonFileLoader.
         */
        private var type: DataFileType? = null

        /**
         * cachedYear and cachedMonth start empty, which never equals a real year or month, so the
         * first getDailyDetailOfMonthAndDate call always reads the file; reload puts them back to
         * empty.
         */
        private var cachedYear: String = ""
        private var cachedMonth: String = ""
        /**
         * -1 means no day has been requested yet; every path through getDailyDetailOfMonthAndDate
         * overwrites it with the requested day.
         */
        private var cachedDay: Int = -1

        private const val TAG = "Repository"
    }

    /**
     * Holds the last month read by getDailyDetailOfMonthAndDate, keyed by day of month; its
     * cache-hit branch picks a day from this map without touching the file.
     */
    private var dayViewModels: MutableLiveData<HashMap<Int, DayViewModel>> =
        MutableLiveData<HashMap<Int, DayViewModel>>()
    private var festivals: MutableLiveData<Festival> = MutableLiveData<Festival>()
    private val dayIndexes: HashMap<String, Int> = HashMap()
    private val muhurth: MutableLiveData<Muhurth> = MutableLiveData<Muhurth>()
    private val rahucalData: MutableLiveData<HashMap<String, HashMap<String, RahucalModel>>> =
        MutableLiveData<HashMap<String, HashMap<String, RahucalModel>>>()

    /**
     * Starts as an empty list so observers see a non-null value before buildCalendarModels posts
     * the first fasting list.
     */
    val fastingLiveData: MutableLiveData<ArrayList<NewFastingModel>> =
        MutableLiveData<ArrayList<NewFastingModel>>().apply {
            value = ArrayList()
        }

    /**
     * Starts empty; buildCalendarModels later posts the month's full festival list to it.
     */
    val festivalLiveData: MutableLiveData<ArrayList<BaseFestival>> =
        MutableLiveData<ArrayList<BaseFestival>>().apply {
            value = ArrayList()
        }

    /**
     * Filled by refreshMuhurthLiveData with the inner map of one month, keyed by EventType value.
     */
    val muhurthLiveData: MutableLiveData<HashMap<String, ArrayList<Muhurtha>>> =
        MutableLiveData<HashMap<String, ArrayList<Muhurtha>>>()

    private val fastingListLiveData: MutableLiveData<ArrayList<ArrayList<FastingModel>>> =
        MutableLiveData<ArrayList<ArrayList<FastingModel>>>()

    private val dayLiveData: MutableLiveData<DayViewModel> = MutableLiveData<DayViewModel>()

    /**
     * Maps month concatenated with year to that month's fasting entries; written by both
     * buildFastingModels and buildCalendarModels, so whichever runs last for a month decides the
     * stored list.
     */
    private var fastingCache: HashMap<String, ArrayList<NewFastingModel>> = HashMap()
    private val muhurthLock = Mutex()
    /**
     * Outer key is month concatenated with year, inner key is EventType.value; lists are appended
     * to by addMuhurthList and the whole outer map is what callers receive.
     */
    private var muhurthCache: HashMap<String, HashMap<String, ArrayList<Muhurtha>>> =
        HashMap()

    /**
     * Only the caches are reset; dayViewModels keeps its old map until the next miss in
     * getDailyDetailOfMonthAndDate replaces it.
     */
    fun reload(context: Context) {
        // Clear Cache
        muhurthCache.clear()
        fastingCache.clear()

        // Reload with New/Fresh Data
        cachedYear = ""
        cachedMonth = ""
    }

    /**
     * Writes the shared type before loading; the cast is to a nullable map, so a null from the
     * loader comes back as null instead of throwing.
     */
    private suspend fun fetchDailyData(
        month: String,
        year: String,
        context: Context,
    ): HashMap<Int, DayViewModel>? {
        type = DataFileType.MONTH
        val assetPath: String = DataPathHelper.buildAssetPath(context, year, month)
        return JsonFileLoader<Any?>(assetPath, context, type).load() as HashMap<Int, DayViewModel>?
    }

    /**
     * month is 1-based: for month 3 each religion's list is read at index 2, and a file with fewer
     * month lists throws IndexOutOfBoundsException. The loader runs twice, first only to return
     * null for a missing file, then to obtain the Festival. Entries are appended in the fixed
     * order Hindu, Christian, Government, Islamic, since addAll at index size appends.
     */
    suspend fun fetchFestivalData(
        month: Int,
        context: Context,
        year: String,
    ): ArrayList<BaseFestival>? {

        val assetPath: String = DataPathHelper.buildAssetPath(context, year, "festival")

        val festivalList: ArrayList<BaseFestival> = ArrayList<BaseFestival>()
        if (JsonFileLoader<Any?>(
                assetPath, context,
                DataFileType.FESTIVE
            ).load() == null
        ) return null

        val festival: Festival =
            JsonFileLoader<Any?>(assetPath, context, DataFileType.FESTIVE).load() as Festival
        val hinduFestivalList: List<List<HinduFestival>> =
            festival.getHindu()
        val monthIndex: Int = month - 1
        festivalList.addAll(hinduFestivalList.get(monthIndex)) // Hindu Festival
        festivalList.addAll(
            festivalList.size,
            festival.getChristian()
                .get(monthIndex)
        ) // Christian Festival
        festivalList.addAll(
            festivalList.size,
            festival.getGovernment()
                .get(monthIndex)
        ) // Government Festival
        festivalList.addAll(
            festivalList.size,
            festival.getIslamic()
                .get(monthIndex)
        ) //  Islamic Festival

        return festivalList
    }

    suspend fun getDailyDetailOfMonthAndDate(
        dayOfMonth: Int,
        month: String,
        context: Context,
        year: String,
    ): MutableLiveData<DayViewModel> {
        // A hit picks the day from the month already read, without reading the file.
        if (cachedMonth == month &&
            cachedYear == year
        ) /* NO NEED TO LOAD LATEST DATA */ {
            cachedDay = dayOfMonth
            dayLiveData.value = dayViewModels.value?.get(dayOfMonth)
            return dayLiveData
        }

        // On a miss the month and year are recorded even when the loader returns null, and in that
        // case dayViewModels and dayLiveData keep their earlier values.
        type = DataFileType.MONTH
        val assetPath: String = DataPathHelper.buildAssetPath(context, year, month)
        if (JsonFileLoader<Any?>(
                assetPath, context,
                type
            ).load() != null
        ) {
            val loadedDailyData: HashMap<Int, DayViewModel> =
                JsonFileLoader<Any?>(
                    assetPath, context,
                    type
                ).load() as HashMap<Int, DayViewModel>
            // setValue is used here, so this function must run on the main thread; LiveData throws
            // when setValue is called from another thread.
            dayViewModels.value = loadedDailyData

            dayLiveData.value = dayViewModels.value!![dayOfMonth]
        }

        cachedMonth = month
        cachedYear = year
        cachedDay = dayOfMonth

        return dayLiveData
    }

    /**
     * A miss goes through getFastingInfo, whose buildFastingModels stores the list under the same
     * month + year key, so a second call for that month returns the stored list.
     */
    suspend fun getFastingData(
        month: String,
        context: Context,
        year: String,
        calendar: Calendar,
    ): Resource<ArrayList<NewFastingModel>> {
        // Only load if not yet cached
        if (!fastingCache.containsKey(month + year)) {
            return getFastingInfo(month, year, context, calendar)
        }
        return Resource.Success(fastingCache.getValue(month + year))
    }

    /**
     * fileName takes the month's place in the asset path; if the file loads to null, festivals
     * keeps its previous value. setValue again ties this call to the main thread.
     */
    suspend fun getFestivalDetail(
        year: String,
        fileName: String,
        context: Context,
    ): MutableLiveData<Festival> {
        val assetPath: String = DataPathHelper.buildAssetPath(
            context, year, fileName
        )
        if (JsonFileLoader<Any?>(
                assetPath, context,
                DataFileType.FESTIVE
            ).load() != null
        ) {
            val festival: Festival =
                JsonFileLoader<Any?>(assetPath, context, DataFileType.FESTIVE).load() as Festival
            festivals.value = festival
        }

        return festivals
    }

    /**
     * Both branches hand back the whole cache covering every loaded month, not just the requested
     * one, so callers pick their month with the key month + year. A miss returns what
     * getShubhMuhurthData built, which is that same cache or an empty map when the month file is
     * missing. The return inside withLock still releases the lock.
     */
    suspend fun getShubhMuhurth(
        context: Context,
        year: String,
        month: String,
    ): Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> = muhurthLock.withLock {
        // Only load if not yet cached; the lock keeps two loads of a month from both filling it.
        if (!muhurthCache.containsKey(month + year)) {
            return getShubhMuhurthData(month, year, context)
        }
        return Resource.Success(muhurthCache)
    }

    /**
     * postValue lets this run from the Dispatchers.IO thread in buildCalendarModels; nothing is
     * posted for a month that is not cached.
     */
    fun refreshMuhurthLiveData(year: String, month: String) {
        if (muhurthCache.containsKey(month + year)) {
            muhurthLiveData.postValue(muhurthCache[month + year])
        }
    }

    /**
     * month must parse as an Int, otherwise toInt throws NumberFormatException. The three loads
     * run concurrently, and on a muhurth cache miss the month file is read a second time through
     * getShubhMuhurthData. Any failing child cancels the others through withContext.
     */
    suspend fun getCalendarDataModel(
        month: String,
        year: String,
        context: Context,
        calendar: Calendar,
    ): Resource<ArrayList<CalendarModel>> = withContext(Dispatchers.IO) {
        val festivalDeferred: Deferred<ArrayList<BaseFestival>?> = async {
            fetchFestivalData(
                month.toInt(),
                context,
                year
            )
        }
        val dailyDeferred: Deferred<HashMap<Int, DayViewModel>?> = async {
            fetchDailyData(month, year, context)
        }
        val muhurthDeferred: Deferred<Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>> =
            async {
                // Argument order gives the muhurth cache key month + year.
                getShubhMuhurth(context, year, month)
            }

        val festivalList: ArrayList<BaseFestival>? = festivalDeferred.await()
        val daily: HashMap<Int, DayViewModel>? = dailyDeferred.await()
        val muhurth: Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> =
            muhurthDeferred.await()

        buildCalendarModels(
            month.toInt(),
            year, calendar, festivalList, daily, muhurth
        )
    }

    /**
     * The single async is awaited straight away, so the file read is in effect sequential on
     * Dispatchers.IO.
     */
    suspend fun getFastingInfo(
        month: String,
        year: String,
        context: Context,
        calendar: Calendar,
    ): Resource<ArrayList<NewFastingModel>> = withContext(Dispatchers.IO) {
        val dailyDeferred: Deferred<HashMap<Int, DayViewModel>?> = async {
            fetchDailyData(month, year, context)
        }

        val daily: HashMap<Int, DayViewModel>? = dailyDeferred.await()

        buildFastingModels(month, year, calendar, daily)
    }

    /**
     * Called by getShubhMuhurth on a cache miss under the lock; its result is what
     * buildMuhurthData returns.
     */
    suspend fun getShubhMuhurthData(
        month: String,
        year: String,
        context: Context,
    ): Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> = withContext(Dispatchers.IO) {
        val dailyDeferred: Deferred<HashMap<Int, DayViewModel>?> = async {
            fetchDailyData(month, year, context)
        }

        val daily: HashMap<Int, DayViewModel>? = dailyDeferred.await()

        buildMuhurthData(month, year, daily)
    }

    /**
     * Builds the grid cells for one month and, as it goes, posts the fasting, festival and muhurth
     * LiveData values. The grid starts on the first day of the week on or before day 1. For
     * example, day 1 on a Wednesday gives DAY_OF_WEEK 4 and weekDayIndex 3, so the start moves
     * back three days. Each of the three leading cells lowers weekDayIndex, reaching 0 just as the
     * fourth cell, day 1, takes dailyDataList[0]. Cells are added while fewer than 35 exist or the
     * date is still in the month. A 31-day month whose first day is a Saturday therefore ends at
     * 37 cells, not a full week.
     */
    private fun buildCalendarModels(
        month: Int,
        year: String,
        calendar: Calendar?,
        festivalList: ArrayList<BaseFestival>?,
        daily: HashMap<Int, DayViewModel>?,
        muhurth: Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>,
    ): Resource<ArrayList<CalendarModel>> {
        val calendarModels: ArrayList<CalendarModel> = ArrayList<CalendarModel>()
        val fastingModels: ArrayList<NewFastingModel> = ArrayList<NewFastingModel>()
        val monthModelInstance: Calendar = Calendar.getInstance()

        // Set to Month's day 1
        monthModelInstance[Calendar.MONTH] = calendar!![Calendar.MONTH]
        monthModelInstance[Calendar.DAY_OF_MONTH] = 1 // Set to Month's day 1
        monthModelInstance[Calendar.YEAR] = calendar[Calendar.YEAR]

        // calendar must not be null; the !! above throws before this point otherwise.
        var weekDayIndex: Int = monthModelInstance[Calendar.DAY_OF_WEEK] - 1
        monthModelInstance.add(Calendar.DATE, -weekDayIndex)
        dayIndexes.clear()

        if (daily != null) {
            // Daily entries are matched to cells in the order daily.values yields them, one per
            // cell from day 1 onward.
            val dailyDataList: ArrayList<DayViewModel> =
                ArrayList<DayViewModel>(
                    daily.values
                )

            val festivalDateCal: Calendar = Calendar.getInstance()
            val festivalDailyDataCal: Calendar = Calendar.getInstance()

            var dailyDataIndex: Int = 0

            // Runs after the muhurth load has been awaited, so a successfully loaded month is
            // already present in muhurthCache; month.toString() drops any leading zero that the
            // original string had.
            refreshMuhurthLiveData(year, month.toString())

            while (calendarModels.size < 35 || monthModelInstance[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                val calendarModel: CalendarModel = CalendarModel()

                // Once the daily list is used up, trailing cells take the else branch, so
                // weekDayIndex goes negative and those cells get only a date.
                if ((weekDayIndex == 0) && dailyDataList.size > dailyDataIndex) {
                    val dayViewModel: DayViewModel =
                        dailyDataList[dailyDataIndex]
                    // nakshatra and tithi are forced non-null and only their first element is
                    // shown, so a null or empty array throws here.
                    calendarModel.mNakshtra = dayViewModel.nakshatra!![0]
                    calendarModel.tithi = dayViewModel.tithi!![0]
                    calendarModel.rashi = dayViewModel.moonsign[0]
                    calendarModel.moon_time = dayViewModel.moonset[0]
                    calendarModel.mSunrise = dayViewModel.sunrise[0]
                    calendarModel.mSunset = dayViewModel.sunset[0]
                    calendarModel.localDate = dayViewModel.localDate
                    if (dayViewModel.gulikaiKalam != null)
                        calendarModel.mGulikaKal = dayViewModel.gulikaiKalam!![0]
                    if (dayViewModel.rahuKalam != null)
                        calendarModel.mRahukal = dayViewModel.rahuKalam!![0]
                    if (dayViewModel.yamaganda != null)
                        calendarModel.mYamagandaKal = dayViewModel.yamaganda!![0]

                    if (dayViewModel.festivals != null) {
                        calendarModel.mFasting = dayViewModel.festivals!!

                        // "NA" in the first festivals entry means no fasting; only that first
                        // entry becomes a NewFastingModel, while mFasting keeps the whole array.
                        if (dayViewModel.festivals!![0] != "NA") {
                            fastingModels.add(
                                NewFastingModel(
                                    dayViewModel.festivals!![0].trim(),
                                    dayViewModel.date
                                )
                            )
                        }
                    }

                    // Posts a copy of the growing list on every filled day, since the list keeps
                    // growing here while observers read it; the last post holds all fasting
                    // entries of the month.
                    fastingLiveData.postValue(ArrayList(fastingModels))

                    // The same growing list object is stored, so after the loop the cache holds
                    // every fasting entry of the month.
                    fastingCache[month.toString() + year] = fastingModels

                    ++dailyDataIndex
                } else {
                    --weekDayIndex
                }

                calendarModel.mDate = monthModelInstance.time

                calendarModels.add(calendarModel)
                monthModelInstance.add(Calendar.DATE, 1)

                // The cell's date is read back here because monthModelInstance has already moved
                // on to the next day.
                festivalDateCal.time = calendarModel.mDate
                val calendarDate: Int = festivalDateCal[Calendar.DATE]

                calendarModel.mFestivals?.clear()

                val iterator: Iterator<BaseFestival>? = festivalList?.iterator()
                val f: ArrayList<BaseFestival> = ArrayList()
                // A month without a festival file gives its cells no festivals.
                festivalList?.let { f.addAll(it) }

                while (iterator?.hasNext() == true) {
                    val festival: BaseFestival? = iterator?.next()
                    if (festival != null) {
                        // festival.dates is in seconds; multiplying by 1000 gives milliseconds,
                        // read in the device's default time zone.
                        festivalDailyDataCal.timeInMillis = 1000L * festival.dates

                        // Day and month are compared, so a leading or trailing cell with the same day
                        // number as a festival does not receive it.
                        if (calendarDate == festivalDailyDataCal[Calendar.DATE] &&
                            festivalDateCal[Calendar.MONTH] == festivalDailyDataCal[Calendar.MONTH]) {
                            if (calendarModel.mFestivals.isNullOrEmpty()) {
                                calendarModel.mFestivals = ArrayList<BaseFestival>()
                            }
                            calendarModel.mFestivals.add(festival)
                        }
                    }
                }
                // Every cell posts the same full festival list, so observers receive the month's
                // festivals whatever cell they see.
                festivalLiveData.postValue(f)
            }
        }

        return Resource.Success<ArrayList<CalendarModel>>(calendarModels)
    }

    /**
     * daily null returns an empty list and writes no cache entry, so getFastingData will try the
     * file again next time. Only a day's first festival entry is used, skipped when it is "NA".
     * The cache is set inside the loop to the same list, so an empty map also leaves nothing
     * cached.
     */
    private fun buildFastingModels(
        month: String,
        year: String,
        calendar: Calendar,
        daily: HashMap<Int, DayViewModel>?,
    ): Resource<ArrayList<NewFastingModel>> {
        if (daily != null) {
            val dailyDataList: ArrayList<DayViewModel> =
                ArrayList<DayViewModel>(
                    daily.values
                )

            val fastings: ArrayList<NewFastingModel> = ArrayList<NewFastingModel>()

            for (dayViewModel: DayViewModel in dailyDataList) {
                if (dayViewModel.festivals != null) {
                    if (dayViewModel.festivals!![0] != "NA") {
                        fastings.add(
                            NewFastingModel(
                                dayViewModel.festivals!![0].trim(),
                                dayViewModel.date
                            )
                        )
                    }
                }
                fastingCache[month + year] = fastings
            }

            return Resource.Success(fastings)
        } else {
            return Resource.Success(
                ArrayList<NewFastingModel>()
            )
        }
    }

    /**
     * Merges one day's list into muhurthCache. An existing month and event appends into the cached
     * list, and a new event stores the given list. A new month key creates its inner map.
     */
    private fun addMuhurthList(e: EventType, list: ArrayList<Muhurtha>, key: String) {
        if (muhurthCache.containsKey(key)) {
            val map: HashMap<String, ArrayList<Muhurtha>>? = muhurthCache[key]

            if (map != null)
                if (map.containsKey(e.value)) {
                    val listPrev: ArrayList<Muhurtha>? = map[e.value]
                    listPrev?.addAll(list)
                } else {
                    map[e.value] = list
                }
        } else {
            val map: HashMap<String, ArrayList<Muhurtha>> =
                HashMap<String, ArrayList<Muhurtha>>()
            map[e.value] = list
            muhurthCache[key] = map
        }
    }

    /**
     * Each day is checked for four event kinds, and a kind counts only when its first Muhurtha's
     * first muhurat string is present and not "NA". Each Muhurtha is stamped with the day's date;
     * the lists hold the same objects, so the vivah branch copying before stamping still sees the
     * dates. Running this again for a cached month appends the same days twice, which is why
     * getShubhMuhurth checks the cache first.
     */
    private fun buildMuhurthData(
        month: String,
        year: String,
        daily: HashMap<Int, DayViewModel>?,
    ): Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> {
        if (daily != null) {
            val dailyDataList: ArrayList<DayViewModel> =
                ArrayList<DayViewModel>(
                    daily.values
                )

            val muhurthList: ArrayList<Muhurtha> = ArrayList<Muhurtha>()

            for (dayViewModel: DayViewModel in dailyDataList) {
                if (dayViewModel.vivah != null &&
                    dayViewModel.vivah!!.size > 0
                ) {
                    if (dayViewModel.vivah!![0].muhurat != null && dayViewModel.vivah!![0].muhurat!!.size > 0 && dayViewModel.vivah!![0].muhurat!![0] != "NA") {
                        val list: ArrayList<Muhurtha> = ArrayList<Muhurtha>()

                        list.addAll(dayViewModel.vivah!!)

                        for (muhurtha: Muhurtha? in dayViewModel.vivah!!) {
                            muhurtha!!.date = dayViewModel.date
                        }
                        addMuhurthList(EventType.marriage_muhurth, list, month + year)
                    }
                }

                if (dayViewModel.property != null &&
                    dayViewModel.property!!.size > 0
                ) {
                    if (dayViewModel.property!![0].muhurat != null && dayViewModel.property!![0].muhurat!!.size > 0 && dayViewModel.property!![0].muhurat!![0] != "NA") {
                        for (muhurtha: Muhurtha? in dayViewModel.property!!) {
                            muhurtha!!.date = dayViewModel.date
                        }

                        val list: ArrayList<Muhurtha> = ArrayList<Muhurtha>()

                        list.addAll(dayViewModel.property!!)

                        addMuhurthList(
                            EventType.property_ourchase,
                            list,
                            month + year
                        )
                    }
                }

                if (dayViewModel.grihaPravesh != null &&
                    dayViewModel.grihaPravesh!!.size > 0
                ) {
                    if (dayViewModel.grihaPravesh!![0].muhurat != null && dayViewModel.grihaPravesh!![0].muhurat!!.size > 0 && dayViewModel.grihaPravesh!![0].muhurat!![0] != "NA") {
                        for (muhurtha: Muhurtha? in dayViewModel.grihaPravesh!!) {
                            muhurtha!!.date = dayViewModel.date
                        }

                        val list: ArrayList<Muhurtha> = ArrayList<Muhurtha>()

                        list.addAll(dayViewModel.grihaPravesh!!)

                        addMuhurthList(EventType.grih_pravesh, list, month + year)
                    }
                }

                if (dayViewModel.vehicle != null &&
                    dayViewModel.vehicle!!.size > 0
                ) {
                    if (dayViewModel.vehicle!![0].muhurat != null && dayViewModel.vehicle!![0].muhurat!!.size > 0 && dayViewModel.vehicle!![0].muhurat!![0] != "NA") {
                        for (muhurtha: Muhurtha? in dayViewModel.vehicle!!) {
                            muhurtha!!.date = dayViewModel.date
                        }

                        val list: ArrayList<Muhurtha> = ArrayList<Muhurtha>()

                        list.addAll(dayViewModel.vehicle!!)

                        addMuhurthList(
                            EventType.vehicle_purchase,
                            list,
                            month + year
                        )
                    }
                }
            }

            // Returns the shared cache itself covering all months, not a copy or only this month.
            return Resource.Success(muhurthCache)
        } else {
            // A missing month file leaves muhurthCache untouched, so a later call loads again.
            return Resource.Success(
                (HashMap<String, HashMap<String, ArrayList<Muhurtha>>>())
            )
        }
    }

}
