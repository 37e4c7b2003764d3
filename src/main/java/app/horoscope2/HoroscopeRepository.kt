package app.horoscope2

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.horoscope.ApiErrorResponse
import app.horoscope.ApiResponse
import app.horoscope.ApiSuccessResponse
import app.horoscope.HoroscopeRemoteRepository
import com.lanmevo.horoscope.data.HoroscopeLocalReposity
import com.lanmevo.horoscope.data.model.NewHoroscope

/**
 * Each getter returns the local LiveData and starts a remote fetch whose result is only written to
 * local storage. Callers see remote data only through that storage.
 */
class HoroscopeRepository(private val application: Application) {


    private var weeklyLiveData: LiveData<ApiResponse<List<NewHoroscope>>>? = null
    private var dailyLiveData: LiveData<ApiResponse<List<NewHoroscope>>>? = null
    private var monthlyLiveData: LiveData<ApiResponse<List<NewHoroscope>>>? = null
    private var yearlyLiveData: LiveData<ApiResponse<List<NewHoroscope>>>? = null

    private val tag = "HoroscopeRepository"

    private val remoteSource = HoroscopeRemoteRepository()
    private val localRepo = HoroscopeLocalReposity(application)

    /**
     * Observers are held in fields because removeObserver needs the same instance that was
     * registered. Each one handles a single response and then detaches itself; a new fetch of the
     * same period detaches it from the one before.
     */
    private val dailyObserver = Observer<ApiResponse<List<NewHoroscope>>> { response ->
        saveToLocal(response)
        removeDailyObserver()
    }

    private val monthlyObserver = Observer<ApiResponse<List<NewHoroscope>>> { response ->
        saveToLocal(response)
        removeMonthlyObserver()
    }

    private val weeklyObserver = Observer<ApiResponse<List<NewHoroscope>>> { response ->
        saveToLocal(response)
        removeWeeklyObserver()
    }

    private val yearlyObserver = Observer<ApiResponse<List<NewHoroscope>>> { response ->
        saveToLocal(response)
        removeYearlyObserver()
    }

    /**
     * observeForever must be called on the main thread, so these getters must be too. The remote
     * LiveData is observed without a lifecycle, so it stays attached until its observer removes
     * itself.
     */
    fun getDailyHoroscope(date: String, language: String): LiveData<List<NewHoroscope>> {
        val localData = localRepo.getDailyHoroscopeFor(date, language)
        // A fetch still waiting is dropped, so its answer cannot detach the new one.
        removeDailyObserver()
         dailyLiveData = remoteSource.fetchDaily(date, language)
        // Observe the LiveData forever
         dailyLiveData?.observeForever(dailyObserver)

        // Return the local repository LiveData
        return localData
    }

    fun getMonthlyHoroscope(month: String, language: String): LiveData<List<NewHoroscope>>  {
        val localData = localRepo.getMonthlyHoroscopeFor(month, language)
        // A fetch still waiting is dropped, so its answer cannot detach the new one.
        removeMonthlyObserver()
         monthlyLiveData = remoteSource.fetchMonthly(month, language)
        // Observe the LiveData forever
        monthlyLiveData?.observeForever(monthlyObserver)

        // Return the local repository LiveData
        return localData
    }

    fun getWeeklyHoroscope(week: String, language: String): LiveData<List<NewHoroscope>> {
        val localData = localRepo.getWeeklyHoroscopeFor(week, language)
        // A fetch still waiting is dropped, so its answer cannot detach the new one.
        removeWeeklyObserver()
         weeklyLiveData = remoteSource.fetchWeekly(week, language)
        // Observe the LiveData forever
        weeklyLiveData?.observeForever(weeklyObserver)

        // Return the local repository LiveData
        return localData
    }

    fun getYearlyHoroscope(year: String, language: String): LiveData<List<NewHoroscope>> {
        val localData = localRepo.getYearlyHoroscopeFor(year, language)
        // A fetch still waiting is dropped, so its answer cannot detach the new one.
        removeYearlyObserver()
         yearlyLiveData = remoteSource.fetchYearly(year, language)
        // Observe the LiveData forever
        yearlyLiveData?.observeForever(yearlyObserver)

        // Return the local repository LiveData
        return localData
    }


    private fun removeDailyObserver() {
        dailyLiveData?.let {
            it.removeObserver(dailyObserver)
        }
    }

    private fun removeMonthlyObserver() {
        monthlyLiveData?.let {
            it.removeObserver(monthlyObserver)
        }
    }

    private fun removeWeeklyObserver() {
        weeklyLiveData?.let {
            it.removeObserver(weeklyObserver)
        }
    }

    private fun removeYearlyObserver() {
        yearlyLiveData?.let {
            it.removeObserver(yearlyObserver)
        }
    }

    /**
     * Error responses are only logged. Only a success response writes to local storage, and any
     * other response type is ignored.
     */
    private fun saveToLocal(response: ApiResponse<List<NewHoroscope>>) {
        Log.e(tag, "updateLocalRepo: updating local repository")
        if (response is ApiErrorResponse) {
            Log.e(tag, "error ${response.getErrorMessage()}")
        }
        if (response is ApiSuccessResponse) {
            Log.d(tag, "updateLocalRepo: Horoscope inserted")
            localRepo.insertHoroscopeSuspend(response.getData())
        }
    }

}
