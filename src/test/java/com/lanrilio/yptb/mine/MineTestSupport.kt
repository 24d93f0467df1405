/*
 * Base class for the mine-area Robolectric tests. Before each test it starts the backend through
 * Host.start and keeps the returned server, and after each test it stops that server. Between the
 * two, its helpers launch activities, lay out lists, read the newest toast and drain the
 * activities a screen started, newest first, reversed to oldest first. waitFor hands over to
 * Host.waitFor, so the main looper keeps running while HTTP replies arrive.
 */
package com.lanrilio.yptb.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import host.Host
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the host and the backend stand-in per test; waits for the app's async work. */
abstract class MineTestSupport {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = Host.start()
    }

    @After
    fun stopBackend() = server.stop()

    fun waitFor(condition: () -> Boolean) = Host.waitFor(condition = condition)

    /** Lays out the list and returns the view of row [i]. */
    fun RecyclerView.row(i: Int): View {
        // A height spec of 0 is UNSPECIFIED, so every row measures at full height under the exact
        // 480 px width. The layout call then binds all rows, and the !! throws only if row i does
        // not exist.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 480, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * setup() takes the activity through create, start and resume, so its bindings exist on
     * return. The lambda fills the intent before the activity is built.
     */
    inline fun <reified T : Activity> launch(intent: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(intent)).setup().get()

    /** The class names of the activities [activity] started, oldest first. */
    fun started(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action ?: "" }.toList().reversed()
}
