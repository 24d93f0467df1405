/*
 * Starts a suspending block directly on the caller's thread, without a dispatcher, and reaches
 * kotlinx.coroutines internals through the file-level suppression. startUndispatched reports the
 * outcome through the completion continuation. startUndispatchedOrReturn completes a
 * ScopeCoroutine and returns the value, or COROUTINE_SUSPENDED, to its caller.
 */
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
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

internal object CoroutineStarter {
    fun <R, T> startUndispatched(block: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>) {
        val securedCompletion = probeCoroutineCreated(completion)
        var result: Any?
        try {
            val context = completion.context
            // The context's thread-local elements are installed while the block runs and restored
            // in finally, even if the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                result = block(receiver, securedCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            securedCompletion.resumeWith(Result.failure(e))
            return
        }
        // On COROUTINE_SUSPENDED nothing is resumed here; the block resumes the completion itself
        // later.
        if (result != COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            securedCompletion.resumeWith(Result.success(result as T))
        }
    }

    // Completes the scope with the block's immediate result; suspends while children are still running.
    fun <R, T> startUndispatchedOrReturn(scope: ScopeCoroutine<T>, receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
        val result = try {
            block(receiver, scope)
        } catch (e: Throwable) {
            // An exception becomes a CompletedExceptionally state so makeCompletingOnce records
            // the failure; its cause is rethrown below once completion finishes.
            CompletedExceptionally(e)
        }
        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}
