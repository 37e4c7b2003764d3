package statusapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import dailystatusmodel.DailyStatusCategoryParameters
import dailystatusmodel.DailyStatusList
import network.ApiClientProvider
import network.ApiResponse
import network.ErrorResponse
import network.SuccessResponse
import statuscategory.StatusForCategory
import statuscategory.StatusForCategoryParameters

/**
 * Fetches the daily status panel's data from the status server; each request is sent once its
 * LiveData is observed.
 */
class StatusDataSource {

    companion object {
        /** The system property that points the status server elsewhere, e.g. at this machine. */
        const val BASE_URL_SETTING = "status.base.url"
        /**
         * Ends in '/', so relative paths such as dailyStatusCategory resolve beneath /status/.
         */
        const val DEFAULT_BASE_URL = "https://api.status.example/status/"
    }

    /**
     * Read once, when this source is built. getProperty with a default never returns null, so the
     * !! can't throw.
     */
    private val api = ApiClientProvider()
        .buildRetrofit(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)!!)
        .create(StatusApi::class.java)

    /**
     * map converts each answer on the main thread. The request starts when the result is first
     * observed.
     */
    fun fetchDailyStatusCategory(parameters: DailyStatusCategoryParameters): LiveData<StatusResponse<DailyStatusList>> =
        api.getDailyStatusCategory(parameters).map(::toStatusResponse)

    fun fetchStatusForCategory(parameters: StatusForCategoryParameters): LiveData<StatusResponse<StatusForCategory>> =
        api.getStatusForCategory(parameters).map(::toStatusResponse)

    /**
     * Any other ApiResponse maps to StatusEmptyResponse.
     */
    private fun <T> toStatusResponse(response: ApiResponse<T>): StatusResponse<T> = when (response) {
        is SuccessResponse -> StatusSuccessResponse(response.body)
        is ErrorResponse -> StatusErrorResponse(response.errorMessage)
        else -> StatusEmptyResponse()
    }
}
