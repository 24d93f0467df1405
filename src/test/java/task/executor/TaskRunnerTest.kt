/*
 * Tests TaskRunner with a pool from AppExecutors and with the main-thread executor. A result
 * reaches await and the listeners, and a listener added after completion still runs. An exception
 * thrown by the callable is rethrown by await. A task on the main thread stays incomplete until
 * the main looper is idled.
 */
package task.executor

import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a library test: the app's own Application is not needed
class TaskRunnerTest {
    @Test
    fun runsOnThePoolAndTheMainThreadAndTellsListeners() {
        val runner = TaskRunner()
        val pool = AppExecutors.newThreadPool()
        // Each listener must count down once; the 5-second wait fails the test if either of them
        // never runs.
        val heard = CountDownLatch(2)
        val task = runner.runInBackground(pool, Callable { 6 * 7 })
        task.addOnCompleteListener { if (it.await() == 42) heard.countDown() }
        assertEquals(42, task.await())
        task.addOnCompleteListener { heard.countDown() } // added late: called at once
        assertTrue(heard.await(5, TimeUnit.SECONDS))
        val failed = runner.runInBackground(pool, Callable { throw IllegalStateException("no") })
        assertEquals("no", assertThrows(IllegalStateException::class.java) { failed.await() }.message)

        val onMain = runner.runInBackground(AppExecutors.getMainThreadExecutor(), Callable { Looper.myLooper() })
        // The main-thread executor has only posted the callable, so it cannot have run before the
        // looper is idled below.
        assertFalse(onMain.isComplete)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), onMain.await())
    }
}
