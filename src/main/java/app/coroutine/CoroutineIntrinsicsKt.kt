@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Runs this block in the current thread until its first suspension point,
 * without going through the continuation interceptor.
 */
fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>): Unit =
    runUndispatched({ completion: Continuation<T> -> startCoroutineUninterceptedOrReturn(completion) }, completion)

/**
 * Same as [startCoroutineUndispatched], for a block with a receiver.
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>): Unit =
    runUndispatchedWithReceiver({ receiver: R, completion: Continuation<T> -> startCoroutineUninterceptedOrReturn(receiver, completion) }, receiver, completion)

/**
 * Runs the given [block] with the specified [completion] continuation inside the completion's thread context.
 * A result or failure is passed to [completion] unless the block suspended.
 */
internal inline fun <T> runUndispatched(
    crossinline block: (Continuation<T>) -> Any?,
    completion: Continuation<T>
) {
    // Debug-probe hook; the block is started with the returned continuation so the probes can
    // track it.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {

        val context = completion.context
        // Installs the completion context's thread-local elements for the synchronous part. The
        // finally restores them whether the block returns, suspends or throws.
        val oldValue = updateThreadContext(context, null)
        try {
            block(probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to the completion instead of escaping to the
        // caller. Returning here keeps the completion from being resumed a second time.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // When suspended, the block resumes the completion itself later, so resuming it here would
    // complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        probeCompletion.resumeWith(Result.success(result as T))
    }
}


/**
 * Same as [runUndispatched], for a block that also takes a [receiver].
 */
internal inline fun <R, T> runUndispatchedWithReceiver(
    crossinline block: (R, Continuation<T>) -> Any?,
    receiver: R,
    completion: Continuation<T>
)
{
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            block(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] with [receiver] in the current thread and tries to complete [channel] with the outcome.
 * Returns COROUTINE_SUSPENDED when the block suspends or children still have to finish.
 */
internal fun <T, R> undispatchedResult(
    channel: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result: Any? = try {
        // Runs inline, with no interceptor and no thread-context update. Any throw becomes an
        // exceptional state, so both outcomes take the same completion path.
        block.startCoroutineUninterceptedOrReturn(receiver, channel)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means the scope must wait for its children. The result then
    // arrives through the scope's own resumption, so the caller suspends.
    val enqueueResult = channel.makeCompletingOnce(result)
    // A failed final state is rethrown to the caller; any other state is unboxed to the plain
    // value.
    when (enqueueResult) {
        COMPLETING_WAITING_CHILDREN -> {
            return COROUTINE_SUSPENDED
        }

        is CompletedExceptionally -> throw enqueueResult.cause
        else -> return enqueueResult.unboxState()
    }
}
