/*
 * Declares for Retrofit a GET of mantras, relative to the base URL, returned as LiveData.
 */
package app.remote

import androidx.lifecycle.LiveData
import mantra.data.MantraModel
import network.ApiResponse
import retrofit2.http.GET

interface MantraApi {
    @GET("mantras")
    fun getAllMusic(): LiveData<ApiResponse<List<MantraModel>>>
}
