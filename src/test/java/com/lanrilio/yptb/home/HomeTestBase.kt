/*
 * Gives the home-screen tests a backend server per test and helpers to host screens under
 * Robolectric. The helpers also step the main looper, read started intents and toasts, and search
 * view trees for text. startServer runs before every test and stopServer after it, so server is
 * only valid inside a test.
 */
package com.lanrilio.yptb.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import host.Host
import org.junit.After
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the backend stand-in for each test and helps drive the home screens. */
@RunWith(RobolectricTestRunner::class)
abstract class HomeTestBase {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = Host.start()
    }

    @After
    fun stopServer() = server.stop()

    fun waitFor(what: String = "condition", condition: () -> Boolean) = Host.waitFor(what, condition)

    /** Like waitFor, but lets the main looper's clock run on, so delayed work (polls, timers) happens. */
    fun runUntil(what: String, condition: () -> Boolean) {
        // Each round moves the looper's clock on by 500 ms, so 600 rounds allow 300 s of delayed
        // work before failing. The 20 ms real sleep in each round gives background threads time as
        // well.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what not met")
    }

    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Searches the children depth-first and returns the first match found.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    fun showFragment(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, and the idle after it runs whatever its
        // start-up posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The component is set on the given intent itself, so a routed intent is launched as the
     * requested class.
     */
    fun <A : AppCompatActivity> open(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent.setClassName("com.lanrilio.yptb", cls.name)).setup().get()

    fun app(): android.app.Application = RuntimeEnvironment.getApplication()

    /**
     * Pops the intent, so each started activity is returned once and a second call sees the next
     * one or null.
     */
    fun nextStarted(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
