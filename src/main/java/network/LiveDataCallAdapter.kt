package network

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter for calls returning [LiveData].
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {


    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return CallLiveData(call)
    }


    class CallLiveData<T>(private val call: Call<T>) : LiveData<ApiResponse<T>>() {

        /**
         * Set only on a response, so a failure lets the next activation retry the request.
         */
        private var done = false

        /**
         * The copy of the call that is in flight, which going inactive cancels.
         */
        private var inFlight: Call<T>? = null

        /**
         * Runs on each activation; guarded by done so a finished request is not sent again.
         */
        override fun onActive() {

            super.onActive()
            if (!done) {
                enqueueCall()
            }
        }

        /**
         * Deactivating cancels the clone in flight, so it delivers nothing; the next activation
         * sends a fresh one.
         */
        override fun onInactive() {

            super.onInactive()
            cancelCall()
        }

        private fun enqueueCall() {

            // Cloning lets the same Call be enqueued again after an earlier attempt.
            inFlight = call.clone()
            inFlight!!.enqueue(object : Callback<T> {

                override fun onResponse(call: Call<T>, response: Response<T>) {

                    this@CallLiveData.postValue(ApiResponse.create(response))
                    done = true
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // -1 marks a failure with no HTTP status; a cancelled call posts nothing.
                    if (!call.isCanceled) this@CallLiveData.postValue(ApiResponse.error(-1, t))
                }
            })
        }


        private fun cancelCall() {
            inFlight?.cancel()
        }
    }

}
