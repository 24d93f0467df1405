/*
 * Checks the WeChat-style login screen with its agreement box. With the box ticked, its buttons
 * send a WeChat auth request, open the account login screen, or log in with one key and open the
 * main screen. Without it, both login buttons only toast. The test reuses
 * WechatAuthTest.RecordingWxApi to see what would be sent to WeChat.
 */
package com.lanrilio.yptb.login

import app.util.UserSession
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.login.view.activity.LoginActivity
import com.lanrilio.yptb.login.view.activity.WechatLoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import host.Host.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WechatLoginActivityTest : LoginTestBase() {

    @Test
    fun buttonsWorkOnceTheAgreementIsTicked() {
        // Installed before launch so that the screen's button uses the recorder.
        val wx = WechatAuthTest.RecordingWxApi(App.instance.wxApi).also { App.instance.wxApi = it }
        val screen = launch(WechatLoginActivity::class.java)
        screen.binding.cbAgree.isChecked = true

        screen.binding.btnWechatLogin.performClick()
        // Exactly one auth request is sent, and it asks for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", (wx.sent.single() as SendAuth.Req).scope)

        screen.binding.tvAccountLogin.performClick()
        // nextStartedActivity consumes the intent, so the later check for MainActivity sees only
        // what the one-key button started.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // One-key login: Alipay's auth code logs in, then the main screen opens.
        screen.binding.btnOneKeyLogin.performClick()
        // Both waits are needed: login completes first, then the screen finishes after starting
        // MainActivity.
        waitFor { UserSession.isLoggedIn() }
        waitFor { screen.isFinishing }
        assertEquals("com.lanrilio.yptb.view.MainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginButtonsNeedTheAgreement() {
        val wx = WechatAuthTest.RecordingWxApi(App.instance.wxApi).also { App.instance.wxApi = it }
        val screen = launch(WechatLoginActivity::class.java)
        for (button in listOf(screen.binding.btnWechatLogin, screen.binding.btnOneKeyLogin)) {
            // Resetting per button makes the toast read below come from this click, not the
            // previous one.
            ShadowToast.reset()
            button.performClick()
            assertEquals("请同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast())
        }
        // Runs any work the clicks posted on the main thread, so the checks below would catch a
        // late request or login.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(wx.sent.isEmpty())
        assertFalse(UserSession.isLoggedIn())
    }
}
