/*
 * Sealed result type that Factory.create builds from a Retrofit Response. A successful reply with
 * a body becomes ApiSuccessResponse, and a successful reply with a null body or code 204 becomes
 * EmptyApiResponse. Any other reply becomes ApiErrorResponse, carrying the error body text or, if
 * there is none, the status message. createError wraps a thrown failure instead.
 */
package app.horoscope

import android.util.Log
import retrofit2.Response

sealed class  ApiResponse<T>{
    companion object Factory {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                Log.e("ApiResponse", "create: $body")
                if (body == null || response.code() == 204) {
                    Log.d("ApiResponse", "create: $body")
                    EmptyApiResponse<T>()
                }
                else {
                    Log.d("ApiResponse", "create: $body")
                    ApiSuccessResponse(body = body)
                }
            } else {
                Log.d("ApiResponse", "create: ${response.errorBody()}")
                val errorMsg = response.errorBody()?.string() ?: response.message()
                ApiErrorResponse(errorCode = response.code(), errorMessage = errorMsg)
            }
        }

        fun <T> createError(errorCode: Int, error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(errorCode, error.message ?: "Unknown Error!")
        }

    }


}
