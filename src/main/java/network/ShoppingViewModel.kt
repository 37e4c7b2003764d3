/*
 * Keeps the most recent LiveData from each load call.
 */
package network

import android.app.Application
import androidx.lifecycle.LiveData
import shopping.ShopItem

class ShoppingViewModel(private val application: Application) {

    private var service = ItemService()

    /**
     * Reading any of these fields before its matching load method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allPopularItems: LiveData<ApiResponse<List<ShopItem>>>
    lateinit var allShoppingItem : LiveData<ApiResponse<List<ShopItem>>>
    lateinit var latestShoppingItem : LiveData<ApiResponse<List<ShopItem>>>


    fun loadShoppingItems(): LiveData<ApiResponse<List<ShopItem>>> {

        // Each call replaces the field with a new LiveData, so observers of the earlier one never
        // see results from later loads.
        allShoppingItem = service.getAllItems()

        return allShoppingItem
    }


    fun loadLatestShoppingItems() : LiveData<ApiResponse<List<ShopItem>>> {

        latestShoppingItem = service.getLatestItems()

        return latestShoppingItem
    }

    fun loadPopularItems(): LiveData<ApiResponse<List<ShopItem>>> {
        allPopularItems = service.getPopularItems()

        return allPopularItems
    }
}
