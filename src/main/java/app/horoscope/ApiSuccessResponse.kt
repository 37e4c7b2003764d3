/*
 * Success case of ApiResponse, wrapping the non-null body that create received.
 */
package app.horoscope

internal data class ApiSuccessResponse<T>(
    private val body: T
) : ApiResponse<T>() {

    fun getData(): T = body

}
