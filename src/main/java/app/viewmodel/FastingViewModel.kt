/*
 * Loads a month's fasting entries from Repository into one Resource LiveData. loadFastingInfo
 * returns it at once, and getFastingResource hands it to later observers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.Repository
import java.util.ArrayList
import java.util.Calendar

class FastingViewModel(application: Application) : AppViewModel(application) {

    private val fastingResource = MutableLiveData<Resource<ArrayList<NewFastingModel>>>()

    fun loadFastingInfo(
        year: String?,
        month: String?,
        cal: Calendar?
    ): MutableLiveData<Resource<ArrayList<NewFastingModel>>> {

        viewModelScope.launch {
            // The repository call and setValue both run on the main dispatcher, which setValue
            // needs. Each call starts a separate coroutine, so with overlapping calls the last one
            // to finish sets the value.
            withContext(Dispatchers.Main) {
                val repository = Repository.getInstance()
                val fastingData =
                    repository.getFastingData(month!!, getApplication(), year!!, cal!!)
                fastingResource.value = fastingData
            }

        }
        return fastingResource
    }

    fun getFastingResource(): MutableLiveData<Resource<ArrayList<NewFastingModel>>> {
        return fastingResource
    }

}
