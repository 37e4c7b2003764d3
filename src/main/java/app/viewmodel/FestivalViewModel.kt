/*
 * Builds the festival screen's rows for one calendar type: a coroutine fills a LiveData with the
 * festival data, and populateRows later turns that data into a flat list of rows.
 * getFestivalDetail returns the LiveData right away, and the data arrives later through postValue.
 * populateRows reads whatever value is current when it is called, so callers should run it after
 * the observed data has arrived. rows exposes the same list that populateRows clears and refills.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import evtetor.TimedEntry
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.models.Festival
import kotlinx.coroutines.launch
import repository.CalendarType
import repository.Repository

class FestivalViewModel(application: Application) : AppViewModel(application) {

    /**
     * Starts with an empty Festival, so populateRows finds a value even before any load finishes.
     */
    private val festivals = MutableLiveData<Festival>()
    private val rowList = arrayListOf<TimedEntry>()

    /**
     * This is a read-only view of rowList, not a copy, so it reflects every later populateRows
     * call.
     */
    val rows:List<TimedEntry> get() = rowList


    init {
        festivals.value = Festival()
    }

    /**
     * The returned LiveData is updated later on the main thread; if year is null, the !! throws
     * inside the coroutine.
     */
    fun getFestivalDetail(year: String?, festiveFile: String): MutableLiveData<Festival> {
        viewModelScope.launch {
            // This takes the repository LiveData's current value at the moment of the call, which
            // may be null.
            festivals.postValue(Repository.getInstance()
                .getFestivalDetail(year!!, festiveFile, getApplication())
                .value)
        }
        return festivals
    }


    // One section entry per month, followed by a row for each festival of that month.
    fun populateRows(context: Context, type: CalendarType?) {
        // Clearing first means repeated calls replace the rows rather than adding to them.
        rowList.clear()
        val months = context.resources.getStringArray(R.array.month)
        if(festivals.value != null) {
            if (type == CalendarType.HINDU) {
                festivals.value!!.hindu?.let {
                    months.forEachIndexed { index, s ->
                        val entry = it[index]
                        // For a month with 3 festivals, this header plus 3 festival rows adds 4
                        // entries.
                        rowList.add(TimedEntry.createCoded(s, entry.size))
                        entry.forEachIndexed { index, hinduFestival ->
                            rowList.add(TimedEntry.createTimed(s, hinduFestival.name, hinduFestival.dates))
                        }
                    }
                }
            } else if (type == CalendarType.CHRISTIAN) {
                festivals.value!!.christian?.let {
                    months.forEachIndexed { index, s ->
                        val entry = it[index]
                        rowList.add(TimedEntry.createCoded(s, entry.size))
                        entry.forEachIndexed { index, christianFestival ->
                            rowList.add(TimedEntry.createTimed(s, christianFestival.name, christianFestival.dates))
                        }
                    }
                }
            } else if (type == CalendarType.MUSLIM) {
                festivals.value!!.islamic?.let {
                    months.forEachIndexed { index, s ->
                        val entry = it[index]
                        rowList.add(TimedEntry.createCoded(s, entry.size))
                        entry.forEachIndexed { index, islamicFetival ->
                            rowList.add(TimedEntry.createTimed(s, islamicFetival.name, islamicFetival.dates))
                        }
                    }
                }
            } else {
                festivals.value!!.government?.let {
                    months.forEachIndexed { index, s ->
                        val entry = it[index]
                        rowList.add(TimedEntry.createCoded(s, entry.size))
                        entry.forEachIndexed { index, government ->
                            rowList.add(TimedEntry.createTimed(s, government.name, government.dates))
                        }
                    }
                }
            }
        }
    }

}
