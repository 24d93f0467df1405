/*
 * Tests the launcher's start-up paths against the backend server. On a first start the consent
 * dialog appears; agreeing stores the consent, runs the splash ad and reports the device before
 * going to login, while refusing finishes the launcher. A later start with consent and a token
 * goes straight home, and routes needing login lead to login until a token is stored. Tests
 * prepare state through KvStore and read results from started intents and the server's event
 * counts.
 */
package com.lanrilio.yptb.launcher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.KvStore
import backend.BackendServer
import com.lanrilio.yptb.launcher.view.activity.LauncherActivity
import com.netease.htprotect.HTProtect
import com.therouter.TheRouter
import host.Host
import host.Host.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Host.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun nextClass(activity: LauncherActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun firstStartAsksConsentThenShowsTheSplashAdAndGoesToLogin() {
        // A first start: HTProtect has not been initialised in this process.
        HTProtect::class.java.getDeclaredField("productId").apply { isAccessible = true }.set(null, null)
        // Configures a splash ad on the server so the launcher has an ad to show.
        server.configureAdStyle("splash", "splash-slot")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(`R$id`.confirmText)!!.performClick()
        assertTrue(KvStore.instance.mmKv.decodeBool("privacy_agree", false))
        waitFor { server.eventCount("onSplashAdShow") > 0 }
        assertEquals(1, server.eventCount("onSplashLoadSuccess"))
        assertEquals(1, server.eventCount("onSplashRenderSuccess"))
        assertTrue(JSONObject(server.lastDeviceReport()).getString("dunToken").isNotEmpty())

        // The close control is found by its visible text, Close, anywhere under the ad's content
        // frame.
        findText(activity.binding.contentFrame, "Close")!!.performClick()
        waitFor { server.eventCount("onSplashAdClose") > 0 }
        assertEquals("com.lanrilio.yptb.login.view.activity.LoginActivity", nextClass(activity))
    }

    @Test
    fun disagreeingClosesTheLauncher() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(`R$id`.cancelText)!!.performClick()
        // Finishing may be posted, so the main looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterStartWithoutAdGoesStraightHomeWhenLoggedIn() {
        KvStore.instance.putValue("privacy_agree", true)
        KvStore.instance.putValue("token", "a-token")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With privacy_agree already stored, no consent dialog appears at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Either outcome means the launcher has decided where to go. peek leaves the intent in
        // place for nextClass to read.
        waitFor { activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.lanrilio.yptb.view.HomeActivity", nextClass(activity))
    }

    @Test
    fun routesMarkedNeedLoginOpenLoginWhileLoggedOut() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // With no token stored, the route to withdrawal is redirected to the login screen.
        TheRouter.build("/module_mine/withdrawal").navigation(activity)
        assertEquals("com.lanrilio.yptb.login.view.activity.LoginActivity", nextClass(activity))
        KvStore.instance.putValue("token", "a-token")
        // The same route reaches its own screen once a token exists.
        TheRouter.build("/module_mine/withdrawal").navigation(activity)
        assertEquals("com.lanrilio.yptb.view.activity.WithdrawalActivity", nextClass(activity))
    }
}
