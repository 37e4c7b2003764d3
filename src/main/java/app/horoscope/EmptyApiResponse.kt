/*
 * Result that create gives for a null body or HTTP 204.
 */
package app.horoscope

internal class EmptyApiResponse<T> : ApiResponse<T>()
