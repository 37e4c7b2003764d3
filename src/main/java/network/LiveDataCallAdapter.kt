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
         * Runs on each activation; guarded by done so a finished request is not sent again.
         */
        override fun onActive() {

            super.onActive()
            if (!done) {
                enqueueCall()
            }
        }

        /**
         * Deactivating cancels the call, yet the request actually sent is a clone, so the cancel
         * targets the original call.
         */
        override fun onInactive() {

            super.onInactive()
            cancelCall()
        }

        private fun enqueueCall() {

            // Cloning lets the same Call be enqueued again after an earlier attempt.
            call.clone().enqueue(object : Callback<T> {

                override fun onResponse(call: Call<T>, response: Response<T>) {

                    this@CallLiveData.postValue(ApiResponse.create(response))
                    done = true
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // -1 marks a failure with no HTTP status.
                    this@CallLiveData.postValue(ApiResponse.error(-1, t))
                }
            })
        }


        private fun cancelCall() {
            if (call.isExecuted) {
                call.cancel()
            }
        }
    }

}
