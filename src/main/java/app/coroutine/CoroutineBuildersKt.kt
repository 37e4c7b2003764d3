@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Hands the failure to the continuation and rethrows it to the caller.
private fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    // The completion is told of the failure first, so anything waiting on it finishes before the
    // caller sees the rethrown exception.
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

public fun Continuation<Unit>.startCoroutineUnit(completion: Continuation<*>) {
    try {
        // No cancellation handler is passed, so nothing extra runs if the job is cancelled before
        // this first resumption.
        intercepted().resumeCancellableWith(Result.success(Unit),null)
    } catch (t: Throwable) {
        resumeWithException(completion, t)
    }
}

public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    try {
        // Creating unintercepted and then intercepting makes the first step go through the
        // context's dispatcher instead of running inline.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit),null)
    } catch (t: Throwable) {
        resumeWithException(completion, t)
    }

}

/**
 * Starts the coroutine with [receiver] through its interceptor.
 * A failure while starting is passed to [completion] and rethrown.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null,
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(
            Result.success(Unit), onCancellation
        )
    } catch (t: Throwable) {
        resumeWithException(completion, t)
    }
}
