/*
 * Each method builds a fresh Retrofit and ItemApi proxy. It returns LiveData whose request is only
 * sent once that LiveData gains an active observer.
 */
package network

import androidx.lifecycle.LiveData
import shopping.ShopItem

class ItemService {


    fun getPopularItems(): LiveData<ApiResponse<List<ShopItem>>> {


        val retrofit = ApiClientProvider().buildRetrofit()

        return retrofit.create(ItemApi::class.java).getPopularItems()
    }

    fun getAllItems(): LiveData<ApiResponse<List<ShopItem>>> {

        val retrofit = ApiClientProvider().buildRetrofit()

        return retrofit.create(ItemApi::class.java).getAllItems()
    }

    fun getLatestItems(): LiveData<ApiResponse<List<ShopItem>>> {
        val retrofit = ApiClientProvider().buildRetrofit()

        return retrofit.create(ItemApi::class.java).getLatestItems()
    }
}
