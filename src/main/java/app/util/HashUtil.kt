package app.util

import java.security.MessageDigest

/**
 * File-name-safe digests.
 */
object HashUtil {
    /** The MD5 of the text, as 32 hex digits. */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
