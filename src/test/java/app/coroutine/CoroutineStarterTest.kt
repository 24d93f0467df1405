/*
 * Both results are read right after the calls, so startUndispatched must run each block to
 * completion on the calling thread. "four" gives a success of 4, and "bad" gives a failure whose
 * message is bad.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineStarterTest {
    @Test
    fun runsTheBlockAtOnceAndHandsResultOrFailureToTheCompletion() {
        val results = mutableListOf<Result<Int>>()
        val completion = Continuation<Int>(EmptyCoroutineContext) { results += it }
        val length: suspend String.() -> Int = { length }
        val failing: suspend String.() -> Int = { error(this) }
        // A suspend lambda with a receiver is invoked as a function of that receiver and a
        // Continuation, which is the form startUndispatched takes.
        @Suppress("UNCHECKED_CAST")
        CoroutineStarter.startUndispatched(length as Function2<String, Continuation<Int>, Any?>, "four", completion)
        @Suppress("UNCHECKED_CAST")
        CoroutineStarter.startUndispatched(failing as Function2<String, Continuation<Int>, Any?>, "bad", completion)
        assertEquals(4, results[0].getOrNull())
        assertEquals("bad", results[1].exceptionOrNull()?.message)
    }
}
