package statusapi

/**
 * A status server answer: a body, an error, or nothing.
 */
sealed class StatusResponse<T>

class StatusSuccessResponse<T>(val body: T) : StatusResponse<T>()

class StatusErrorResponse<T>(val error: String?) : StatusResponse<T>()

/**
 * Neither a body nor an error. Callers must handle this third case too.
 */
class StatusEmptyResponse<T> : StatusResponse<T>()
