package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import tb.a_2

class ApiClientProvider {

    fun buildRetrofit(): Retrofit {


        // Both builder calls set a 60-second limit on this client.
        val client = OkHttpClient
            .Builder()
            .G(60, TimeUnit.SECONDS)
            .b(60, TimeUnit.SECONDS)
            .build()

        // Relative paths in ItemApi resolve against this base; its trailing slash keeps the
        // "affiliate/" segment.
        return Retrofit.Builder()
            .baseUrl("https://api.affiliate.example:5200/affiliate/")
            .b(a_2.f())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .g(client)
            .build()

    }

}
