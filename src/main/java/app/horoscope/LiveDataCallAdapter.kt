package app.horoscope

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Turns a Retrofit Call into LiveData that emits one ApiResponse. responseType is the body type
 * that the converter deserializes.
 */
internal class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = CallLiveData(call)

    private class CallLiveData<R>(private val call: Call<R>) : LiveData<ApiResponse<R>>() {

        // Set only on an HTTP response, so a later activation does not repeat a finished request.
        // A failure leaves it false.
        private var finished = false

        // The copy of the call that is in flight; each activation sends a fresh copy.
        private var inFlight: Call<R>? = null

        // Starts the request the first time an observer becomes active.
        override fun onActive() {
            super.onActive()
            if (!finished) {
                enqueueCall()
            }
        }

        // Going inactive cancels the request in flight; its cancelled failure is not posted. A later
        // activation after a cancel or failure sends a fresh copy of the call.
        override fun onInactive() {
            super.onInactive()
            cancelCall()
        }

        // postValue is used because Retrofit may call back off the main thread.
        private fun setResult(value: ApiResponse<R>) = postValue(value)
        private fun setFinished(value: Boolean) { finished = value }
        private fun cancelCall() { inFlight?.cancel() }
        private fun enqueueCall() {
            inFlight = call.clone()
            inFlight!!.enqueue(
                object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        setResult(ApiResponse.create(response))
                        setFinished(true)
                    }

                    override fun onFailure(call: Call<R>, t: Throwable) {
                        if (!call.isCanceled) setResult(ApiResponse.createError(-1, t))
                    }
                }
            )
        }

    }
}
