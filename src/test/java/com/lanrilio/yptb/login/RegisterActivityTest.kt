/*
 * Tests the register screen against the backend server. A valid form creates the account and
 * closes the screen, and the form is checked field by field. An account that already exists shows
 * the backend's refusal and leaves the screen open.
 */
package com.lanrilio.yptb.login

import com.lanrilio.yptb.login.view.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import host.Host.login
import host.Host.signUp
import host.Host.waitFor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : LoginTestBase() {

    /**
     * Enters the account, password and confirmation, sets the agreement box and taps register.
     */
    private fun fill(screen: RegisterActivity, account: String, password: String, confirm: String, agree: Boolean) {
        screen.binding.etAccount.setText(account)
        screen.binding.etPassword.setText(password)
        screen.binding.etConfirmPassword.setText(confirm)
        screen.binding.cbAgree.isChecked = agree
        screen.binding.btnRegister.performClick()
    }

    @Test
    fun registersOnTheBackendAndReturns() {
        val screen = launch(RegisterActivity::class.java)
        fill(screen, "newuser1", "secret1", "secret1", agree = true)

        waitFor { ShadowToast.showedToast("注册成功，请去登录！") }
        waitFor { screen.isFinishing }
        // The backend now knows the account with the password the user chose.
        assertEquals(0, login("newuser1")["code"].asInt)
    }

    @Test
    fun checksTheFormInOrder() {
        val screen = launch(RegisterActivity::class.java)
        // Each case breaks exactly one rule, in the order the screen checks them: empty account,
        // an underscore in it, empty password, empty confirmation, mismatched passwords, then the
        // unticked agreement. The empty confirmation gives the same message as the empty password.
        val cases = listOf(
            listOf("", "a", "a", true) to "请输入账号",
            listOf("ab_c", "a", "a", true) to "仅允许字母和数字",
            listOf("abc", "", "a", true) to "请输入密码",
            listOf("abc", "a", "", true) to "请输入密码",
            listOf("abc", "a", "b", true) to "两次密码输入不一致！",
            listOf("abc", "a", "a", false) to "请同意服务协议和隐私政策",
        )
        for ((input, toast) in cases) {
            ShadowToast.reset()
            fill(screen, input[0] as String, input[1] as String, input[2] as String, input[3] as Boolean)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused forms closes the screen.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun takenAccountShowsTheBackendsMessage() {
        // The account is created beforehand, so the register request collides with it.
        signUp("taken1", "pw")
        val screen = launch(RegisterActivity::class.java)
        fill(screen, "taken1", "pw2", "pw2", agree = true)

        waitFor { ShadowToast.showedToast("该账号已注册") }
        assertFalse(screen.isFinishing)
    }
}
