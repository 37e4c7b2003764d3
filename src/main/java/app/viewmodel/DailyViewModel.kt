/*
 * Holds the state of a single-day screen in LiveData: the day's detail, the year's festivals, the
 * active date, and the fasting and note lists built from them. loadDailyDetail and
 * loadFestivalDetail start coroutines that fetch from Repository and post into mDailyData and
 * festivals. They return those holders at once, so callers should observe them rather than read
 * them. The filter and fasting methods read mDailyData.value and festivals.value directly, so
 * until those posts arrive they see the empty objects set in init. Several methods clear or
 * replace the shared fastingList.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.ChristianFestival
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.Governmentestival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.IslamicFetival
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.RahucalModel
import com.lorsalix.kannadapanchanga.models.ShubhMuhurthModel
import database.ReminderDatabaseHelper
import repository.Repository
import kotlinx.coroutines.launch
import evtetor.DateFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.HashMap

class DailyViewModel(application: Application) : AppViewModel(application) {
    var festivals = MutableLiveData<Festival>()
    private var rahucal = RahucalModel()
    private var shubhMuhurthList = MutableLiveData<ArrayList<ArrayList<ShubhMuhurthModel>>>()
    var mDailyData = MutableLiveData<DayViewModel>()
    /**
     * Rebuilt by every filterFestivalsForDate call, and never empty after one.
     */
    var selectedFestivals = ArrayList<BaseFestival>()
    private var fastingList = ArrayList<NewFastingModel>()
    private var rahucalByMonth = MutableLiveData<HashMap<String, HashMap<String, RahucalModel>>>()
    private var fastingByMonth = MutableLiveData<ArrayList<ArrayList<NewFastingModel>>>()
    val activeDate = MutableLiveData<ActiveDateModel>()

    init {
        festivals.value = Festival()
        shubhMuhurthList.value = ArrayList()
        mDailyData.value = DayViewModel()
        rahucalByMonth.value = HashMap()
        fastingByMonth.value = ArrayList()
        activeDate.value = ActiveDateModel()
    }

    /**
     * Gathers every festival from the four categories whose formatted date equals
     * selectedDateOfMonth, ignoring case. monthName must be a numeric month from 1 to 12: "3"
     * reads index 2. A non-number throws NumberFormatException. A null category is skipped, and a
     * null selectedDateOfMonth matches nothing.
     */
    fun filterFestivalsForDate(monthName: String, selectedDateOfMonth: String?) {
        selectedFestivals.clear()
        festivals.value?.let { festival ->
            festival.hindu?.let {
                // Matches are added in a fixed order: hindu, then christian, government and
                // islamic.
                for (fest in it[monthName.toInt() - 1]) {
                    val date: String = DateFormatter.formatDate(fest.dates)
                    if (date.equals(selectedDateOfMonth, ignoreCase = true)) {
                        selectedFestivals.add(fest)
                    }
                }
            }
            festival.christian?.let {
                for (fest in it[monthName.toInt() - 1]) {
                    val date: String = DateFormatter.formatDate(fest.dates)
                    if (date.equals(selectedDateOfMonth, ignoreCase = true)) {
                        selectedFestivals.add(fest)
                    }
                }
            }
            festival.government?.let {
                for (fest in it[monthName.toInt() - 1]) {
                    val date: String = DateFormatter.formatDate(fest.dates)
                    if (date.equals(selectedDateOfMonth, ignoreCase = true)) {
                        selectedFestivals.add(fest)
                    }
                }
            }
            festival.islamic?.let {
                for (fest in it[monthName.toInt() - 1]) {
                    val date: String = DateFormatter.formatDate(fest.dates)
                    if (date.equals(selectedDateOfMonth, ignoreCase = true)) {
                        selectedFestivals.add(fest)
                    }
                }
            }
        }
        // "FEST" stands for a day without festivals.
        if (selectedFestivals.isEmpty()) selectedFestivals.add(BaseFestival().apply { name = "FEST" })
    }

    fun loadDailyDetail(
        selectedDate: Int,
        mActiveMonth: String?,
        year: String?
    ): MutableLiveData<DayViewModel> {
        // The coroutine runs on viewModelScope, so the result lands after this function has
        // returned. If the ViewModel is cleared first, the coroutine is cancelled and nothing is
        // posted.
        viewModelScope.launch {
            val repository = Repository.getInstance()
            val dayDetail = repository.getDailyDetailOfMonthAndDate(
                selectedDate,
                mActiveMonth!!,
                getApplication(),
                year!!
            )
            // Only the current value of the returned LiveData is read, so later updates to it are
            // not forwarded to mDailyData.
            mDailyData.postValue(dayDetail.value)
        }
        return mDailyData
    }

    /**
     * This method will available fasting list
     */
    fun loadFastingList(
        date: String?,
        selectedDateOfMonth: String?
    ): MutableLiveData<ArrayList<ArrayList<NewFastingModel>>> {
        // Cleared first so entries from earlier days do not pile up.
        fastingList.clear()
        if (mDailyData.value!!.festivals != null) {
            // Only the first festival string becomes a fasting entry, and an empty festivals
            // collection fails at index 0.
            val fast: String = mDailyData.value!!.festivals[0]
            val date: String = mDailyData.value!!.date
            val fastingModel: NewFastingModel = NewFastingModel(fast, date)
            fastingList.add(fastingModel)
        }
        val fastingOfMonth = ArrayList<ArrayList<NewFastingModel>>()
        // The outer list wraps the fastingList object itself, so later clears by other methods
        // also change what observers of fastingByMonth received.
        fastingOfMonth.add(fastingList)
        // postValue is asynchronous, so the returned holder may still show the previous value when
        // this returns.
        fastingByMonth.postValue(fastingOfMonth)
        return fastingByMonth
    }

    /**
     * To provide festival information
     * @param year the active date's year
     * @param fileName the festival file of that year
     * @return festivals
     */
    fun loadFestivalDetail(
        year: String?,
        fileName: String?
    ): MutableLiveData<Festival> {
        viewModelScope.launch {
            val repository = Repository.getInstance()
            val festival =
                repository.getFestivalDetail(year!!, fileName!!, getApplication())
            festivals.postValue(festival.value)
        }
        return festivals
    }

    /**
     * This method will available reminder notes
     */
    fun filterNotesForActiveDate(notes: List<Notes>): List<Notes> {
        // The calendar set through setActiveDate, read on each call.
        val currentDate = activeDate.value!!.cal

        val filteredNotes: MutableList<Notes> = ArrayList()

        for (note in notes) {
            val dateLong = note.timeStampToRemind
            val date = currentDate[DAY_OF_MONTH]
            val alarmDate = Calendar.getInstance()
            // The timestamp is read in the device's default time zone, which sets the weekday
            // compared above.
            alarmDate.timeInMillis = dateLong
            // A note is kept if its date equals the active day of month, or if occurance is 2 and
            // its remind time falls on the same weekday, or if occurance is 1 whatever the date.
            // For example, with an active date of Tuesday the 14th, an occurance-2 note timed for
            // Tuesday the 7th is kept, while an occurance-0 note with date 7 is dropped.
            if (note.date == date ||
                note.occurance == 2 && alarmDate[DAY_OF_WEEK] == currentDate[DAY_OF_WEEK] ||
                note.occurance == 1
            ) {
                filteredNotes.add(note)
            }
        }
        return filteredNotes
    }

    /**
     * This method is to get the fasting list
     */
    fun getDailyFastingList(): ArrayList<NewFastingModel>? {
        // With festivals ["NA"] this yields one "FAST" model. With a festival string followed by
        // "NA" it yields one model for that string. Each model carries the day's date. If
        // festivals is null, the existing fastingList is returned unchanged.
        val festivalList = mDailyData.value!!.festivals
        if (festivalList != null) {
            // "NA" marks a day without fasting, shown as the "FAST" item.
            val fastingList = festivalList.filter { it != "NA" }.ifEmpty { listOf("FAST") }.map {
                val date: String = mDailyData.value!!.date
                NewFastingModel(it, date)
            }
            // The field now points to a new list, so a list handed out earlier by loadFastingList
            // no longer follows later clears.
            this.fastingList = ArrayList(fastingList)
        }
        return fastingList
    }

    fun setActiveDate(cal: Calendar?) {
        // The shared ActiveDateModel instance is used only when no value exists; since init sets a
        // value, later calls update the calendar in place and set it again to notify observers.
        if (activeDate.value == null) {
            val activeDateModel = ActiveDateModel.getmInstace()
            activeDateModel.updateDateInfo(cal)
            activeDate.value = (activeDateModel)
        } else {
            activeDate.value = activeDate.value!!.apply { setCalendar(cal) }
        }
    }

    /**
     * Rebuilds the shared fastingList in place from the day's first festival string without
     * posting it, so only existing holders of that list see the change.
     */
    fun updateFastingList(i: Int, date: String) {
        fastingList.clear()
        if (mDailyData.value!!.festivals != null) {
            val fast: String = mDailyData.value!!.festivals[0]
            // This val shadows the date parameter, so the stored date always comes from
            // mDailyData.
            val date: String = mDailyData.value!!.date
            val fastingModel: NewFastingModel = NewFastingModel(fast, date)
            fastingList.add(fastingModel)
        }
    }

    /**
     * Unlike getDailyFastingList, this returns null when festivals is null, and it leaves
     * fastingList empty in that case.
     */
    fun getFastingListForDay(selectedDate: Int): ArrayList<NewFastingModel>? {
        // Cleared first so repeated calls for the same day hold one entry.
        fastingList.clear()
        return if (mDailyData.value!!.festivals != null) {
            val fastingString: String = mDailyData.value!!.festivals[0]
            val date: String = mDailyData.value!!.date
            val fastingModel: NewFastingModel = NewFastingModel(fastingString, date)
            fastingList.add(fastingModel)
            fastingList
        } else {
            null
        }
    }

    /**
     * mcurrentMonth is passed to the helper plus one, so a zero-based Calendar.MONTH value such as
     * 2 for March is queried as 3. A new helper is created on every call.
     */
    fun getNotesForDate(
        mcurrentDate: Int,
        mcurrentMonth: Int,
        mcurrentYear: Int
    ): LiveData<List<Notes>> {
        val databaseHelper = ReminderDatabaseHelper(getApplication())
        return databaseHelper.getNotesForDate(
            mcurrentDate,
            mcurrentMonth + 1,
            mcurrentYear,
            0
        )
    }

    /**
     * This method is call when user delete existing note
     * @param note which is to be deleted
     */
    fun deleteNote(note: Notes) {
        // A new helper is created for each delete, and the delete runs on the calling thread.
        val databaseHelper = ReminderDatabaseHelper(getApplication())
        databaseHelper.deleteNote(note)
    }
}
