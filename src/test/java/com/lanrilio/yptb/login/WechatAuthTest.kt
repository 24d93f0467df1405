/*
 * Drives WeChat sign-in under Robolectric through the login screen and the SDK's own reply
 * channel. The real SDK object is wrapped so that outgoing requests are recorded. A WeChat reply
 * intent is then built with the SDK and fed to the entry activity. The success test follows the
 * token into the session store and the backend's user-info call. The failure test checks that each
 * error code only shows its toast.
 */
package com.lanrilio.yptb.login

import android.content.Intent
import android.os.Bundle
import app.util.KvStore
import app.util.UserSession
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.login.view.activity.LoginActivity
import com.lanrilio.yptb.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import host.Host.call
import host.Host.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WechatAuthTest : LoginTestBase() {

    /** Keeps what the app sends to WeChat; the real SDK still handles it (no WeChat installed here). */
    class RecordingWxApi(private val real: IWXAPI) : IWXAPI by real {
        /**
         * Holds requests in the order sendReq received them; the tests expect exactly one after a
         * single tap, or none at all.
         */
        val sent = ArrayList<BaseReq>()
        override fun sendReq(req: BaseReq): Boolean {
            sent.add(req)
            // Forwarding keeps the SDK's own return value, so the app sees the same result it
            // would get without the wrapper.
            return real.sendReq(req)
        }
    }

    /** The intent WeChat sends back to the app's entry activity, built by the SDK's own channel. */
    private fun wechatResponse(errCode: Int, code: String?): Intent {
        // The Resp is filled the way a WeChat reply carries it; a null code is used for the
        // failure cases.
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = "none" }
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        }
        // With no WeChat on the device, the SDK's send ends in an activity start recorded by the
        // shadow application, which is read back next.
        assertTrue(MMessageActV2.send(app, args))
        // The started intent is taken from the shadow queue and returned with one extra added for
        // the entry activity.
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun wechatCodeLogsTheLoginScreenIn() {
        // Swapping App.instance.wxApi before the screen launches makes the login screen's tap go
        // through the recorder.
        val wx = RecordingWxApi(App.instance.wxApi).also { App.instance.wxApi = it }
        val screen = launch(LoginActivity::class.java)
        // The logo tap sends nothing unless the agreement box is ticked, as
        // wechatNeedsTheAgreement checks.
        screen.binding.agreementCheckBox.isChecked = true
        screen.binding.logoImage.performClick()
        assertEquals("snsapi_userinfo", (wx.sent.single() as SendAuth.Req).scope)

        val response = wechatResponse(0, "wx-code-1")
        assertEquals(WXEntryActivity::class.java.name, response.component!!.className)
        // The entry activity handles the reply and finishes at once; login completes in the
        // background, hence the waits below.
        val entry = launch(WXEntryActivity::class.java, response)
        assertTrue(entry.isFinishing)

        waitFor { UserSession.isLoggedIn() }
        val token = KvStore.instance.getValue("token", "")
        // The stored token must be one the backend accepts: its user-info call answering code "0"
        // shows the session is real.
        assertEquals("0", call("v1/api/mmhz/app-user/info", token = token)["code"].asString)
        waitFor { screen.isFinishing }
        assertEquals("com.lanrilio.yptb.view.HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wechatNeedsTheAgreement() {
        val wx = RecordingWxApi(App.instance.wxApi).also { App.instance.wxApi = it }
        val screen = launch(LoginActivity::class.java)
        screen.binding.logoImage.performClick()
        assertEquals("请同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertTrue(wx.sent.isEmpty())
    }

    @Test
    fun failedAuthorisationShowsItsToast() {
        for ((errCode, toast) in listOf(-2 to "授权操作取消", -4 to "微信授权失败", -1 to "未知错误")) {
            val entry = launch(WXEntryActivity::class.java, wechatResponse(errCode, null))
            // showedToast searches every toast shown so far, so each code's message is found even
            // after later loop passes.
            assertTrue(toast, ShadowToast.showedToast(toast))
            assertTrue(entry.isFinishing)
        }
        // None of the error replies may have created a session.
        assertFalse(UserSession.isLoggedIn())
    }
}
