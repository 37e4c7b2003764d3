/*
 * Wraps each status request from the data source in a MediatorLiveData that republishes only the
 * body of a success response. Error and any other responses are logged under the repository's tag
 * and leave the result without a value. Each get call asks the shared data source for a fresh
 * LiveData and registers a new observer object as the mediator's source. Being a MediatorLiveData,
 * the result follows that source only while it has active observers.
 */
package dailystatus

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import dailystatusmodel.DailyStatusCategoryParameters
import dailystatusmodel.DailyStatusList
import statuscategory.StatusForCategory
import statuscategory.StatusForCategoryParameters
import statusapi.StatusDataSource
import statusapi.StatusErrorResponse
import statusapi.StatusResponse
import statusapi.StatusSuccessResponse

class DailyStatusRepository {

    private val tag = "DailyStatusRepository"
    /**
     * Created once per repository and used by both get methods.
     */
    private val dataSource = StatusDataSource()

    fun getDailyStatusCategory(dailyStatusCategoryParameters: DailyStatusCategoryParameters): LiveData<DailyStatusList> {

        // Stays without a value until a success response arrives, so a failed request gives
        // observers nothing rather than null.
        val result = MediatorLiveData<DailyStatusList>()
        dataSource.fetchDailyStatusCategory(dailyStatusCategoryParameters).apply {

            // register the observer
            result.addSource(this, DailyStatusObserver(result, this@DailyStatusRepository)::invoke)
        }

        return result
    }

    fun getStatusForCategory(statusForCategoryParameters: StatusForCategoryParameters): LiveData<StatusForCategory> {

        val result = MediatorLiveData<StatusForCategory>()
        // Each call adds its own source, so two calls with the same parameters give two separate
        // LiveData results.
        dataSource.fetchStatusForCategory(statusForCategoryParameters).apply {
            result.addSource(this, StatusCategoryObserver(result, this@DailyStatusRepository)::invoke)
        }
        return result

    }

    // Observers
    private class DailyStatusObserver(private val result: MediatorLiveData<DailyStatusList>, private val repo: DailyStatusRepository) :
        Function1<StatusResponse<DailyStatusList>, Unit> {

        private fun handleResult(response: StatusResponse<DailyStatusList>) {

            when (response) {

                is StatusSuccessResponse -> result.value = response.body

                is StatusErrorResponse -> Log.e(repo.tag, "Error fetching daily status: ${response.error}")
                else -> Log.e(repo.tag, "returned empty response")
            }
        }

        /**
         * Implementing Function1 lets this object be passed to addSource as a method reference.
         */
        override fun invoke(it: StatusResponse<DailyStatusList>): Unit = handleResult(it)
    }

    // Observers
    private class StatusCategoryObserver(private val result: MediatorLiveData<StatusForCategory>, private val repo: DailyStatusRepository) :
        Function1<StatusResponse<StatusForCategory>, Unit> {

        private fun handleResult(response: StatusResponse<StatusForCategory>) {

            // Any response that is neither success nor error, such as an empty one, is logged and
            // dropped.
            when (response) {

                is StatusSuccessResponse -> result.value = response.body

                is StatusErrorResponse -> Log.e(repo.tag, "Error fetching status category: ${response.error}")
                else -> Log.e(repo.tag, "returned empty response")
            }
        }

        override fun invoke(it: StatusResponse<StatusForCategory>): Unit = handleResult(it)
    }


}
