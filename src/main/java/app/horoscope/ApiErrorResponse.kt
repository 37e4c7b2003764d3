/*
 * Failure case of ApiResponse; only its message is readable outside.
 */
package app.horoscope

data class ApiErrorResponse<T>(
    private val errorCode: Int, private val errorMessage: String
) : ApiResponse<T>() {

    fun getErrorMessage() = errorMessage
}
