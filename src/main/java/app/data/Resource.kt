package app.data

/**
 * A remote result: the data, or the error's message.
 */
sealed class Resource<T>

class SuccessResource<T>(val data: T) : Resource<T>()

/**
 * The message may be null when the error carried none.
 */
class ErrorResource<T>(val message: String?) : Resource<T>()
