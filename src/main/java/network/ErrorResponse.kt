/*
 * Holds an HTTP or transport failure with value equality on code and message. For example, two
 * failed calls both posted with -1 and the same message compare equal.
 */
package network

/**
 * Error Response
 */
class ErrorResponse<T> (val code: Int, val errorMessage: String) : ApiResponse<T>() {
    override fun toString(): String {
        return "ApiErrorResponse(errorCode=$code, errorMessage=$errorMessage)"
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ErrorResponse<*>) return false
        if (code != other.code) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // Combines both fields with the usual 31 multiplier, keeping it consistent with equals.
        result = 31 * result + errorMessage.hashCode()
        return result
    }
}
