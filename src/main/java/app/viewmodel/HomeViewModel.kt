package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import kotlinx.coroutines.runBlocking
import repository.Repository

/**
 * The home card's date and its amrita-kalam line.
 */
class HomeViewModel(application: Application) : AppViewModel(application) {

    val activeDate = MutableLiveData<ActiveDateModel>()

    /**
     * Stays empty until loadAll runs with a date set.
     */
    private var amrithakalaText = ""

    fun init(date: ActiveDateModel?) {
        activeDate.value = date
    }

    /**
     * Reads the active day from its month file; the repository's read does not suspend, so the
     * line is ready when the binding next runs.
     */
    fun loadAll() {
        // Before init gives a date this does nothing, and the line keeps its last value.
        val date = activeDate.value ?: return
        val day = runBlocking {
            // trimStart drops leading zeros, e.g. "03" becomes "3".
            Repository.getInstance().getDailyDetailOfMonthAndDate(
                date.mDateInInt, date.mMonthInInt.trimStart('0'), getApplication(), date.mYear
            ).value
        }
        // A missing day or kalam list gives an empty line. Two times read "a, b".
        amrithakalaText = day?.amritKalam?.joinToString(", ") ?: ""
    }

    fun getAmrithakalaText(): String = amrithakalaText
}
