package network

import android.util.Log
import retrofit2.Response

// Common class used by API responses.
// @param <T> the type of the response object
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {

    companion object Factory {

        fun <T> create(response: Response<T>): ApiResponse<T> {

            return if (response.e()) {

                val body = response.a()
                Log.e("ApiResponse", "create: $body")

                when {
                    // A null body counts as empty even on success, so SuccessResponse never holds
                    // a null from here.
                    body == null || response.b() == 204 -> EmptyResponse()
                    else -> SuccessResponse(body)
                }
            } else {

                val code = response.b()

                // Falls back to response.f() when response.d() is null or its k() yields null.
                val errorMessage = response.d()?.k() ?: response.f()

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
