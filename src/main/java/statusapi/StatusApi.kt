/*
 * Describes the status server's two POST endpoints for Retrofit. Each sends its parameters as the
 * request body and returns LiveData, which requires the Retrofit instance that creates this
 * interface to have a LiveData call adapter.
 */
package statusapi

import androidx.lifecycle.LiveData
import dailystatusmodel.DailyStatusCategoryParameters
import dailystatusmodel.DailyStatusList
import network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import statuscategory.StatusForCategory
import statuscategory.StatusForCategoryParameters

interface StatusApi {

    @POST("dailyStatusCategory")
    fun getDailyStatusCategory(@Body parameters: DailyStatusCategoryParameters): LiveData<ApiResponse<DailyStatusList>>

    @POST("statusForCategory")
    fun getStatusForCategory(@Body parameters: StatusForCategoryParameters): LiveData<ApiResponse<StatusForCategory>>
}
