/*
 * Holds a successful body with value equality on that body. A null body hashes to 0, though the
 * factory creates this type only for non-null bodies.
 */
package network

/**
 * Success Response
 */
class SuccessResponse<T> (val body : T) : ApiResponse<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResponse<*>) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        return body?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiSuccessResponse(body=$body)"
    }
}
