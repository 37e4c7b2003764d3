package app.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.ErrorResource
import app.data.Resource
import app.data.SuccessResource
import mantra.data.MantraModel
import network.ApiClientProvider
import network.ErrorResponse
import network.SuccessResponse

/**
 * The mantra catalogue server: every god with its tracks and feature image.
 */
class MusicRepository {

    /**
     * Both values are read on every fetch, and each fetch builds a fresh Retrofit, so a changed
     * property applies from the next call.
     */
    companion object {
        /** The system property that points the catalogue server elsewhere, e.g. at this machine. */
        const val BASE_URL_SETTING = "mantra.base.url"
        /**
         * Keeps its trailing slash because Retrofit rejects a base URL without one, so "mantras"
         * resolves to music/mantras. Any override needs the slash too.
         */
        const val DEFAULT_BASE_URL = "https://api.mantra.example/music/"
    }

    /** The catalogue, fetched once the LiveData is observed. */
    fun fetchAllMusic(): LiveData<Resource<List<MantraModel>>>? =
        ApiClientProvider().buildRetrofit(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)!!)
            .create(MantraApi::class.java).getAllMusic().map { response ->
                when (response) {
                    is SuccessResponse -> SuccessResource(response.body)
                    is ErrorResponse -> ErrorResource(response.errorMessage)
                    else -> ErrorResource("empty catalogue")
                }
            }
}
