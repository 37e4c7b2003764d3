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

        // Starts the request the first time an observer becomes active.
        override fun onActive() {
            super.onActive()
            if (!finished) {
                enqueueCall()
            }
        }

        // Going inactive cancels a request already in flight, and its failure is then posted as an
        // error result. A request that has already run cannot be enqueued again, so a later
        // activation after a cancel or failure cannot re-issue it.
        override fun onInactive() {
            super.onInactive()
            cancelCall()
        }

        // postValue is used because Retrofit may call back off the main thread.
        private fun setResult(value: ApiResponse<R>) = postValue(value)
        private fun setFinished(value: Boolean) { finished = value }
        private fun cancelCall() { if (call.isExecuted) call.cancel() }
        private fun enqueueCall() {
            call.enqueue(
                object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        setResult(ApiResponse.create(response))
                        setFinished(true)
                    }

                    override fun onFailure(call: Call<R>, t: Throwable) {
                        setResult(ApiResponse.createError(-1, t))
                    }
                }
            )
        }

    }
}
