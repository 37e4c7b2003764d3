package network

/**
 * Separate class for HTTP 204 responses and empty bodies.
 */
class EmptyResponse<T> : ApiResponse<T>()
