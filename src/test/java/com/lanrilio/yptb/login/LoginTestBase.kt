/*
 * Keeps a backend server per test and an ActivityController for every screen launched, so tearDown
 * can take each screen down before the server stops.
 */
package com.lanrilio.yptb.login

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import host.Host
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The host with the backend stand-in for each test; closes every screen a test opened, so none
 * stays subscribed to the event bus.
 */
abstract class LoginTestBase {
    lateinit var server: BackendServer
    private val controllers = ArrayList<ActivityController<*>>()

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        server = Host.start()
    }

    @After
    fun tearDown() {
        // Screens are torn down newest first. runCatching lets one failing teardown pass, so the
        // remaining screens and server.stop still run.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        controllers.add(controller)
        return controller.setup().get()
    }
}
