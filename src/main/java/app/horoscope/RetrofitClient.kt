/*
 * Builds a Retrofit instance with 60-second connect and read timeouts, Gson conversion and the
 * LiveData call adapter. The base URL comes from the horoscope.base.url system property when it is
 * set, and from DEFAULT_BASE_URL otherwise. Retrofit requires the base URL to end in "/" so that
 * relative paths such as rashi resolve under api/.
 */
package app.horoscope

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {

    companion object {
        /** The system property that points the horoscope server elsewhere, e.g. at this machine. */
        const val BASE_URL_SETTING = "horoscope.base.url"
        const val DEFAULT_BASE_URL = "https://api.horoscope.example:3004/api/"
    }

    public fun buildRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)!!)

            .addConverterFactory(GsonConverterFactory.create())

            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(client)
            .build()
    }
}
