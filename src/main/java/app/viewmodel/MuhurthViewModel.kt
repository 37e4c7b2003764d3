/*
 * Loads muhurtha data for one month and year into a LiveData, then flattens it into detail rows
 * grouped by event type. loadMuhurthDetails must finish before getMuhurthsForMonth is called;
 * otherwise each group holds only its header.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import evtetor.EventType
import evtetor.DetailEntry
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.Repository

class MuhurthViewModel(application: Application) : AppViewModel(application) {

    /**
     * Outer map key is month followed by year with no separator; the inner key is an event type's
     * value.
     */
    val muhurthResource =
        MutableLiveData<Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>>()

    // Data is keyed by month + year, then by the event type's value.
    private fun buildMuhurths(eventType: EventType, month: String, year: String): ArrayList<DetailEntry> {
        val header = DetailEntry.createQuery(eventType.value)
        // Month "X" and year "Y" give the key "XY".
        val key = month + year
        val list = arrayListOf(header)
        muhurthResource.value?.data?.let {
            if (it.containsKey(key)) {
                val muhurthData = it.get(key)
                muhurthData?.let {
                    if (it.containsKey(eventType.value)) {
                        it.get(eventType.value)?.forEach {
                            // muhurat, nakshatra and tithi are parallel lists read at the same
                            // index, so the last two must be at least as long as muhurat.
                            it.muhurat.forEachIndexed { index, newMuhurtha ->
                                list.add(
                                    DetailEntry.createFull(
                                        month, newMuhurtha, it.nakshatra[index],
                                        it.date, it.tithi[index]
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
        return list
    }

    fun loadMuhurthDetails(
        year: String?,
        month: String
    ): MutableLiveData<Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>> {
        viewModelScope.launch {
            // The repository call runs on the main dispatcher, which makes assigning value
            // directly allowed here.
            withContext(Dispatchers.Main) {
                val muhurthData = Repository.getInstance().getShubhMuhurth(getApplication(), year!!, month)
                muhurthResource.value = muhurthData
            }
        }
        // This returns immediately, before the launched coroutine has set the value.
        return muhurthResource
    }

    /**
     * The four groups always appear in this fixed order, so the result has at least four header
     * entries even with no data.
     */
    fun getMuhurthsForMonth(month: String, year: String): ArrayList<DetailEntry> {
        val muhurths = ArrayList<DetailEntry>()
        muhurths.addAll(buildMuhurths(EventType.marriage_muhurth, month, year))
        muhurths.addAll(buildMuhurths(EventType.property_ourchase, month, year))
        muhurths.addAll(buildMuhurths(EventType.grih_pravesh, month, year))
        muhurths.addAll(buildMuhurths(EventType.vehicle_purchase, month, year))
        return muhurths
    }
}
