package network

import android.util.Log
import retrofit2.Response

// Common class used by API responses.
// @param <T> the type of the response object
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {

    companion object Factory {

        fun <T> create(response: Response<T>): ApiResponse<T> {

            return if (response.isSuccessful) {

                val body = response.body()
                Log.e("ApiResponse", "create: $body")

                when {
                    // A null body counts as empty even on success, so SuccessResponse never holds
                    // a null from here.
                    body == null || response.code() == 204 -> EmptyResponse()
                    else -> SuccessResponse(body)
                }
            } else {

                val code = response.code()

                // Falls back to the status message when there is no error body.
                val errorMessage = response.errorBody()?.string() ?: response.message()

                ErrorResponse(code, errorMessage)
            }
        }

        /**
         * Used for transport failures where no HTTP code exists; a null throwable message becomes
         * "Unknown Error!".
         */
        fun <T> error(errorCode: Int, error: Throwable) : ErrorResponse<T> {

           return ErrorResponse(errorCode, error.message ?: "Unknown Error!")
        }
    }






}
