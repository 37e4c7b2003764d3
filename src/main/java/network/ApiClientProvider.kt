/*
 * Builds the Retrofit instance used by the item service. It uses an OkHttp client with 60-second
 * connect and read timeouts, Gson for bodies, and the LiveData call adapter factory, so API
 * methods return LiveData of ApiResponse.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientProvider {

    companion object {
        /** The system property that points the shop server elsewhere, e.g. at this machine. */
        const val BASE_URL_SETTING = "shop.base.url"
        const val DEFAULT_BASE_URL = "https://api.affiliate.example:5200/affiliate/"
    }

    /**
     * The system property wins over the default URL. Each call builds a new client and Retrofit,
     * and nothing is cached between calls.
     */
    fun buildRetrofit(baseUrl: String = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)!!): Retrofit {


        val client = OkHttpClient
            .Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()

    }

}
