/*
 * Tests the login screen end to end against the backend server. A correct account and password
 * store a token the backend accepts and open home, and a wrong password shows the backend's
 * message. The form is checked field by field, an inviter code from the launch link is bound after
 * login, and the agreement links open the web screen. The Alipay quick login signs in with the
 * same account each time, and the HTTP error handler reacts to an HTML error page. Accounts are
 * created up front with the host's signUp.
 */
package com.lanrilio.yptb.login

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import app.util.KvStore
import app.util.UserSession
import com.lanrilio.yptb.common.net.RxAdapter
import com.lanrilio.yptb.login.view.activity.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import host.Host.call
import host.Host.invitedNo
import host.Host.signUp
import host.Host.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : LoginTestBase() {

    /**
     * Fills both fields, sets the agreement box and taps the login action, so each test controls
     * every input the form checks.
     */
    private fun logIn(screen: LoginActivity, account: String, password: String, agree: Boolean = true) {
        screen.binding.accountInput.setText(account)
        screen.binding.passwordInput.setText(password)
        screen.binding.agreementCheckBox.isChecked = agree
        screen.binding.actionText.performClick()
    }

    @Test
    fun logsInStoresTheTokenAndOpensHome() {
        signUp("alice1", "pass1")
        val screen = launch(LoginActivity::class.java)
        logIn(screen, "alice1", "pass1")

        waitFor { UserSession.isLoggedIn() }
        val token = KvStore.instance.getValue("token", "")
        // The stored token is one the backend issued for this account.
        assertEquals("0", call("v1/api/mmhz/app-user/info", token = token)["code"].asString)
        // The login screen finishes itself once home has been started.
        waitFor { screen.isFinishing }
        assertEquals("com.lanrilio.yptb.view.HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheBackendsMessage() {
        signUp("bob1", "right")
        val screen = launch(LoginActivity::class.java)
        logIn(screen, "bob1", "wrong")

        // The toast text comes from the backend's error response.
        waitFor { ShadowToast.showedToast("账号或密码错误") }
        assertFalse(UserSession.isLoggedIn())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun checksTheFormInOrder() {
        val screen = launch(LoginActivity::class.java)
        // Each case breaks one rule and satisfies every rule checked before it, so the toast names
        // the first failing check. The order is: empty account, a space in the account, empty
        // password, then the unticked agreement.
        val cases = listOf(
            Triple("", "p", true) to "请输入账号",
            Triple("a b", "p", true) to "仅允许字母和数字",
            Triple("abc", "", true) to "请输入密码",
            Triple("abc", "p", false) to "请同意服务协议和隐私政策",
        )
        for ((input, toast) in cases) {
            // Reset so that the latest toast can only come from this tap.
            ShadowToast.reset()
            logIn(screen, input.first, input.second, input.third)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // No refused form may start another screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun inviterFromTheInstallLinkIsBoundAfterLogin() {
        val inviterToken = signUp("inviter1", "pw")
        val inviterNo = invitedNo(inviterToken)
        signUp("friend1", "pw")
        // The inviter's code travels in the inviter query parameter of the link the screen is
        // launched with.
        val link = Intent(app, LoginActivity::class.java).setData(Uri.parse("https://link.example/i?inviter=$inviterNo"))
        val screen = launch(LoginActivity::class.java, link)
        logIn(screen, "friend1", "pw")

        // The inviter's friend list gains the new user once the bind request has gone through.
        waitFor {
            call("v1/api/mmhz/inviter/friend-detail", token = inviterToken)["detail"]
                .asJsonObject["list"].asJsonArray.size() == 1
        }
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        val screen = launch(LoginActivity::class.java)
        val text = screen.binding.forgotPassword
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // Each span's click starts the web screen. nextStarted pops that intent, so the list of
        // URLs follows the span order.
        val urls = links.map { link ->
            link.onClick(text)
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals("com.lanrilio.yptb.web.activity.WebActivity", opened.component!!.className)
            opened.getStringExtra("url")
        }
        assertEquals(listOf("https://docs.example/privacy/app/服务协议.html", "https://docs.example/privacy/app/隐私政策.html"), urls)
    }

    @Test
    fun alipayQuickLoginLogsInWithTheAuthCode() {
        val screen = launch(LoginActivity::class.java)
        screen.binding.agreementCheckBox.isChecked = true
        // Tapping the avatar with the agreement ticked starts the Alipay login.
        screen.binding.avatarImage.performClick()

        waitFor { UserSession.isLoggedIn() }
        val token = KvStore.instance.getValue("token", "")
        assertEquals("0", call("v1/api/mmhz/app-user/info", token = token)["code"].asString)
        waitFor { screen.isFinishing }
        assertEquals("com.lanrilio.yptb.view.HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        // The same device's Alipay user reaches the same account again.
        KvStore.instance.putValue("token", "")
        val again = launch(LoginActivity::class.java)
        again.binding.agreementCheckBox.isChecked = true
        again.binding.avatarImage.performClick()
        waitFor { UserSession.isLoggedIn() }
        // Both tokens resolve to the same invitation number, which identifies a single account.
        assertEquals(invitedNo(token), invitedNo(KvStore.instance.getValue("token", "")))
    }

    @Test
    fun anHtmlErrorPageShowsTheStatusMessage() {
        val page = "<html><body>Service Unavailable</body></html>".toResponseBody("text/html".toMediaType())
        val error = HttpException(Response.error<Any>(503, page))
        // The handler re-emits the very same error to the subscriber. For a 503 with an HTML body
        // it shows the maintenance toast rather than the page text.
        RxAdapter.HttpErrorHandler<Any>().apply(error).test().assertError(error)
        assertTrue(ShadowToast.showedToast("服务器正在维护中"))
    }
}
