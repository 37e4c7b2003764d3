/*
 * Holds the state behind a month calendar screen. It loads a month's day models through the
 * Repository singleton, keeps them in calendarDataList and posts them wrapped in a Resource. It
 * shares the repository's fasting, festival and muhurth LiveData objects instead of owning copies.
 * A per-weekday WeekModel list is filled with names and colours from resources on the first read
 * of weekModels, and each later fetch copies timings from the month's days into it. Reminder notes
 * are read, added, updated and deleted through ReminderDatabaseHelper, and getNotesForDate filters
 * whatever LiveData loadNotesForDate last set, so that call must come first.
 */
package app.viewmodel

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.models.WeekModel
import kotlinx.coroutines.launch
import database.ReminderDatabaseHelper
import evtetor.DetailEntry
import evtetor.EventType
import repository.Repository
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CalendarViewModel(application: Application) : AppViewModel(application) {

        val activeDateLiveData = MutableLiveData<ActiveDateModel>()
        /**
         * Set only by loadNotesForDate; reading it before that throws
         * UninitializedPropertyAccessException, and getNotesForDate reads it.
         */
        lateinit var notesLiveData: LiveData<List<Notes>>
        /**
         * Same LiveData object the Repository singleton holds, so values posted there reach
         * observers of this view model too.
         */
        val fastingLiveData: MutableLiveData<ArrayList<NewFastingModel>> = Repository.getInstance().fastingLiveData
        private val festivalLiveData: MutableLiveData<ArrayList<BaseFestival>> = Repository.getInstance().festivalLiveData
        /**
         * Owned here, unlike the repository-backed fields; init puts an empty list in it,
         * loadWeekNames appends to that list and updateWeekTimings edits its entries in place.
         */
        private val weekLiveData: MutableLiveData<ArrayList<WeekModel>> = MutableLiveData()
        private val muhurthLiveData: MutableLiveData<HashMap<String,ArrayList<Muhurtha>>> = Repository.getInstance().muhurthLiveData
        /**
         * One list instance reused for every month: each fetch clears and refills it, and both
         * calendarList and the posted Resource point at it.
         */
        private val calendarDataList = ArrayList<CalendarModel>()

        /**
         * cal is passed with !!, so a null throws inside the coroutine after Loading has already
         * been posted.
         */
        fun fetchCalendarDataForMonth(month: String, year: String, cal: Calendar?) {
            viewModelScope.launch {

                calendarResource.postValue(Resource.Loading())

                val resource = Repository
                    .getInstance()
                    .getCalendarDataModel(month, year, getApplication<Application>(), cal!!)

                // Cleared only after the repository call returns, so the previous month stays in
                // the list while loading.
                calendarDataList.clear()

                resource!!.data?.let { calendarDataList.addAll(it) }

                // The resource now carries this view model's own list, so the next fetch clears
                // and refills what earlier observers were handed.
                resource.data = calendarDataList
                // Copy the first available Rahukal/Gulika/Yamaganda timings into each weekday
                updateWeekTimings()

                calendarResource.postValue(resource)
            }


        }

        init {
            weekLiveData.value = ArrayList()
        }

        /**
         * Week slot i is matched with days i, i+7, i+14 and so on, so the day list is taken to
         * start on the first weekday column. For each of the three timings, the first day in that
         * column with a non-null value wins. With 35 days and slot 2, if day 2 has no Rahukal but
         * day 9 has, day 9's timing is used. A slot keeps its old timing when no day in its column
         * has one. Nothing happens while the week list is empty, so weekModels must be read before
         * a fetch for timings to be set.
         */
        private fun updateWeekTimings() {
            weekLiveData.value!!.size.let {
                for (i in 0 until  it){

                    var position = i
                    while (position < calendarDataList.size
                        && calendarDataList[position].mRahukal == null) {
                        position += 7
                    }

                    if (position < calendarDataList.size)
                        weekLiveData.value!![i].setmRahukalTiming(
                            calendarDataList[position].mRahukal
                        )

                    position = i
                    while (position < calendarDataList.size
                        && calendarDataList[position].mGulikaKal == null) {
                        position += 7
                    }

                    if (position < calendarDataList.size)
                        weekLiveData.value!![i].setmGulikakalTiming(
                            calendarDataList[position].mGulikaKal
                        )


                    position = i
                    while (position < calendarDataList.size
                        && calendarDataList[position].mYamagandaKal == null) {
                        position += 7
                    }

                    if (position < calendarDataList.size)
                        weekLiveData.value!![i].setmYamagandakalaTiming(
                            calendarDataList[position].mYamagandaKal
                        )
                }
            }
            // Posts the same list again so observers of weekLiveDataProperty are told about the
            // in-place changes.
            weekLiveData.postValue(weekLiveData.value!!)
        }

        /**
         * Appends one WeekModel per colour, naming it from the week string array at the same
         * index, so the names array needs at least as many entries as the colours array. Only
         * weekModels calls this, and only while the list is empty, which keeps entries from
         * doubling.
         */
        private fun loadWeekNames() {
            val context: Context = getApplication()
            val names: Array<String> = context.resources.getStringArray(R.array.week)
            val colors: IntArray = context.resources.getIntArray(R.array.week_color)
            for (i in colors.indices) {
                val weekModel = WeekModel()
                weekModel.setMBackgroundColor(colors[i])
                weekModel.setWeekName(names[i])
                weekLiveData.value!!.add(weekModel)
            }
        }

        /**
         * The first entry is always the query entry for the type, so a type with no muhurths still
         * yields a one-entry list. Each muhurat time becomes one full entry, paired by index with
         * nakshatra and tithi, so those lists must be at least as long as muhurat.
         */
        private fun buildMuhurthList(type: EventType, month: String): ArrayList<DetailEntry>{
            val mDetailEntry = DetailEntry.createQuery(type.value)

            val entryList = arrayListOf<DetailEntry>()

            entryList.add(mDetailEntry)

            if (muhurthLiveData.value?.containsKey(type.value) == true) {

                muhurthLiveData.value?.get(type.value)?.forEach {
                    it.muhurat.forEachIndexed { index, time ->

                        val entry = DetailEntry.createFull(
                            month, time, it.nakshatra[index], it.date, it.tithi[index]
                        )

                        entryList.add(entry)
                    }
                }
            }

            return entryList
        }

        /**
         * A note is kept if its date field equals the day of the month, or if occurance is 2 and
         * its reminder falls on the same weekday, or whenever occurance is 1. For Wednesday the
         * 15th, a note with date 15 is kept. A note with occurance 2 reminding on any Wednesday is
         * kept. A note with date 3 and occurance 0 is dropped. Month and year are never compared.
         */
        fun getNotesForDate(date: Date?): ArrayList<Notes> {
            val calendar = Calendar.getInstance()
            calendar.time = date

            // A LiveData that holds no value yet gives an empty result rather than an error.
            val result = notesLiveData.value

            val displayCal = Calendar.getInstance()

            val displayNotes = ArrayList<Notes>()

            if(result != null){
                for(i in result.indices){
                    // displayCal is reused, so each note overwrites the previous note's time here.
                    displayCal.timeInMillis = result[i].timeStampToRemind
                    if(result[i].date == calendar.get(Calendar.DATE) ||
                        (result[i].occurance == 2 &&
                                displayCal.get(Calendar.DAY_OF_WEEK) ==
                                calendar.get(Calendar.DAY_OF_WEEK)) ||
                        (result[i].occurance == 1)){

                        displayNotes.add(result[i])

                    }
                }
            }

            return displayNotes
        }

        /**
         * Hands out the repository's mutable LiveData itself, so callers can post to it.
         */
        val festivalsLiveDataOf: MutableLiveData<ArrayList<BaseFestival>>
            get() = festivalLiveData

        val calendarResourceLiveData: MutableLiveData<Resource<ArrayList<CalendarModel>>>
            get() = calendarResource


        private val calendarResource: MutableLiveData<Resource<ArrayList<CalendarModel>>> =
            MutableLiveData()


        val muhurthsLiveData: MutableLiveData<HashMap<String,ArrayList<Muhurtha>>>
            get() = muhurthLiveData

        /**
         * Concatenates marriage_muhurth, property_ourchase, grih_pravesh and vehicle_purchase in
         * that fixed order, each led by its query entry, so the result holds at least four
         * entries.
         */
        fun getMuhurthsForMonth(month: String): ArrayList<DetailEntry> {
            val list = arrayListOf<DetailEntry>()

            list.addAll(buildMuhurthList(EventType.marriage_muhurth,month))

            list.addAll(buildMuhurthList(EventType.property_ourchase,month))

            list.addAll(buildMuhurthList(EventType.grih_pravesh,month))

            list.addAll(buildMuhurthList(EventType.vehicle_purchase,month))

            return list
        }

    /**
     * Returns the live list, not a copy, so its contents change on the next fetch.
     */
    val calendarList: ArrayList<CalendarModel>
            get() = calendarDataList


    fun updateActiveDate(cal: Calendar) {
            // The first call takes the shared ActiveDateModel instance and sets it on the
            // LiveData. Later calls change its calendar and set it again, so observers hear of it.
            if(activeDateLiveData.value == null){
                val date = ActiveDateModel.getmInstace()
                date.updateDateInfo(cal)
                activeDateLiveData.value = date
            } else activeDateLiveData.value = activeDateLiveData.value!!.apply { setCalendar(cal) }
        }

        /**
         * Opens a new ReminderDatabaseHelper for each call and passes the fields through in order;
         * nothing here refreshes notesLiveData.
         */
        fun updateReminderNote(
            noteId: Long,
            tittle: String,
            descrip: String,
            timeStamp: Long,
            calTimeStamp: Long,
            occurance: Int,
            month: Int,
            year: Int,
            date: Int
        ) {
            Log.d(ContentValues.TAG, "updateReminderNotes: called")
            val context: Context = getApplication()
            ReminderDatabaseHelper(context).updateReminder(
                noteId,
                tittle,
                descrip,
                timeStamp,
                calTimeStamp,
                occurance,
                month,
                year,
                date
            )
        }

        fun loadNotesForDate(year: Int, month: Int, date: Int): LiveData<List<Notes>> {
            val context: Context = getApplication()
            // Replaces the field with a new LiveData on each call, passing date, month and year in
            // that order plus 0. Observers of an earlier returned LiveData stay on the old one.
            notesLiveData = ReminderDatabaseHelper(context).getNotesForDate(date, month, year, 0)
            return notesLiveData
        }

        val weekLiveDataProperty: MutableLiveData<ArrayList<WeekModel>>
            get() = weekLiveData

        val weekModels: ArrayList<WeekModel>?
            get() {
                // value!! relies on init having set a list; the first read while the list is empty
                // fills it from resources.
                if (weekLiveData.value!!.size == 0) loadWeekNames()
                return weekLiveData.value
            }


        /**
         * Like the other note methods, this uses a fresh helper per call.
         */
        fun deleteNote(note: Notes) {
            val context: Context = getApplication()
            ReminderDatabaseHelper(context).deleteNote(note)
        }

        fun addNote(notes: Notes) {
            val mReminderDatabase = ReminderDatabaseHelper(getApplication())
            mReminderDatabase.addNote(notes)
        }
    }
