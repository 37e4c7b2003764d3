package network

import androidx.lifecycle.LiveData
import shopping.ShopItem
import ub.f_2

interface ItemApi {

    /**
     * Each endpoint returns a LiveData that sends its request once it becomes active.
     */
    @f_2("popularItems")
    fun getPopularItems(): LiveData<ApiResponse<List<ShopItem>>>

    @f_2("allItems")
    fun getAllItems(): LiveData<ApiResponse<List<ShopItem>>>

    @f_2("latestItems")
    fun getLatestItems(): LiveData<ApiResponse<List<ShopItem>>>
}
