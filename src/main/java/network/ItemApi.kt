/*
 * Declares three GET endpoints relative to the base URL. The call adapter factory takes the type
 * inside ApiResponse, List of ShopItem, as the body type.
 */
package network

import androidx.lifecycle.LiveData
import shopping.ShopItem
import retrofit2.http.GET

interface ItemApi {

    @GET("popularItems")
    fun getPopularItems(): LiveData<ApiResponse<List<ShopItem>>>

    @GET("allItems")
    fun getAllItems(): LiveData<ApiResponse<List<ShopItem>>>

    @GET("latestItems")
    fun getLatestItems(): LiveData<ApiResponse<List<ShopItem>>>
}
