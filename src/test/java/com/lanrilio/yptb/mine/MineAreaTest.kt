/*
 * Tests the account-area screens, each launched through MineTestSupport against its fake server.
 * It covers profile data from the backend and the settings screen's cache, update, links and
 * logout. It also covers the about and security screens, password change, log-off, the service
 * pages, nickname edit and the permissions screen. The test class itself subscribes to EventBus
 * while a test needs to see posted codes, and collects them in events.
 */
package com.lanrilio.yptb.mine

import host.Host.invitedNo
import host.Host.logIn
import host.Host.login
import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util.KvStore
import app.util.UserSession
import com.lanrilio.yptb.view.CustomerServiceActivity
import com.lanrilio.yptb.view.InputEditActivity
import com.lanrilio.yptb.view.LogOffActivity
import com.lanrilio.yptb.view.ModifyPasswordActivity
import com.lanrilio.yptb.view.SecurityCenterActivity
import com.lanrilio.yptb.view.ServiceCenterActivity
import com.lanrilio.yptb.view.SettingsActivity
import com.lanrilio.yptb.view.activity.AboutUsActivity
import com.lanrilio.yptb.view.activity.PermissionActivity
import com.lanrilio.yptb.view.activity.PersonInfoActivity
import com.kwad.sdk.api.KsAdSDK
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineAreaTest : MineTestSupport() {
    /**
     * Filled only between the register and unregister calls in the tests that need it, so codes
     * posted at other times are not counted.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        events.add(message.code)
    }

    @Test
    fun personInfoShowsTheBackendsUser() {
        val no = invitedNo(logIn())
        val activity = launch<PersonInfoActivity>()
        // Waits for the invite code from the backend; the nickname is then built from the same
        // number.
        waitFor { activity.binding.inviteCodeText.text.toString() == no }
        assertEquals("用户$no", activity.binding.nicknameText.text.toString())
    }

    @Test
    fun settingsShowAndClearTheCacheCheckUpdatesAndLogOut() {
        logIn()
        // 2048 bytes in the cache dir show as 2.0Kb, that is 2048 / 1024 with one decimal; after
        // clearing, the text is 0.0Kb and no files are left.
        File(RuntimeEnvironment.getApplication().cacheDir, "img").writeBytes(ByteArray(2048))
        val activity = launch<SettingsActivity>()
        assertEquals("2.0Kb", activity.binding.cacheSizeText.text.toString())
        assertEquals("1.0.0", activity.binding.versionText.text.toString())
        activity.binding.clearCacheItem.performClick()
        assertEquals("0.0Kb", activity.binding.cacheSizeText.text.toString())
        assertEquals(0, activity.cacheDir.listFiles()!!.size)

        // Published before tapping update so that the version check finds a newer release and
        // shows its dialog.
        server.publishVersion(2, "1.1.0", "fixes", false)
        activity.binding.updateItem.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        activity.binding.aboutItem.performClick()
        activity.binding.userAgreementItem.performClick()
        activity.binding.privacyPolicyItem.performClick()
        activity.binding.accountCancelItem.performClick()
        val web = "com.lanrilio.yptb.web.activity.WebActivity"
        // In tap order, the four items start AboutUs, then the web screen twice for the agreement
        // and the policy, then LogOff.
        assertEquals(listOf(AboutUsActivity::class.java.name, web, web, LogOffActivity::class.java.name), started(activity))

        EventBus.getDefault().register(this)
        // Set so that the logout below can be seen clearing it back to empty.
        KvStore.instance.putValue("userId", "7") // as the home screens store the user's number
        activity.binding.logoutButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        EventBus.getDefault().unregister(this)
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", UserSession.userId)
        // Registered just before logout, so 1001 is the only code seen, and it was posted once.
        assertEquals(listOf(1001), events)
    }

    @Test
    fun aboutCopiesTheContactAndToastsWithoutTheChatApp() {
        val activity = launch<AboutUsActivity>()
        assertEquals("version：1.0.0", activity.binding.versionText.text.toString())
        // With checkActivities on, starting an intent that no installed activity handles throws
        // instead of being recorded, so the screen's fallback toast is reached.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.binding.actionButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The contact copied is the number this screen offers.
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("请检查是否安装QQ", toast())
    }

    @Test
    fun securityCenterLeadsToLogOffAndPasswordChange() {
        val activity = launch<SecurityCenterActivity>()
        activity.binding.logOffButton.performClick()
        activity.binding.modifyPasswordButton.performClick()
        assertEquals(listOf(LogOffActivity::class.java.name, ModifyPasswordActivity::class.java.name), started(activity))
    }

    @Test
    fun modifyPasswordChecksInOrderThenChangesItOnTheBackend() {
        // The account signed in with this phone number accepts secret1 as its password, which
        // serves as the correct old password below.
        logIn("13800000002")
        val activity = launch<ModifyPasswordActivity>()
        val b = activity.binding
        // Each submit reads the toast at once, because the checks made before any request are
        // synchronous.
        fun submit(): String? { b.submitButton.performClick(); return toast() }
        // Empty fields are checked in order: old, new, repeat, then whether new and repeat match;
        // each step fills one field and expects the next message.
        assertEquals("请输入原密码", submit())
        b.etOldPassword.setText("wrong1")
        assertEquals("请输入新密码", submit())
        b.etNewPassword.setText("newpass")
        assertEquals("请再次输入新密码", submit())
        b.etTwoNewPassword.setText("other")
        assertEquals("两次输入密码不一致", submit())
        b.etTwoNewPassword.setText("newpass")
        b.submitButton.performClick()
        // A wrong old password is rejected by the backend, so the toast arrives later and the
        // screen stays open.
        waitFor { toast() == "原密码错误" }
        assertFalse(activity.isFinishing)

        b.etOldPassword.setText("secret1")
        b.submitButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals("修改成功", toast())
        // Signing in with the new password returns code 0, showing that the change reached the
        // backend.
        assertEquals(0, login("13800000002", "newpass")["code"].asInt)
    }

    @Test
    fun logOffToastsTheRequest() {
        val activity = launch<LogOffActivity>()
        activity.binding.titleText.performClick()
        assertEquals("注销申请已提交，我们将在15个工作日内响应您的请求。", toast())
        activity.binding.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serviceCentersVipEntryFindsNoRoute() {
        val activity = launch<ServiceCenterActivity>()
        activity.binding.vipServiceButton.performClick()
        // The click starts nothing, so the list is empty.
        assertEquals(emptyList<String>(), started(activity))
    }

    @Test
    fun customerServiceDialsTheShownNumber() {
        val activity = launch<CustomerServiceActivity>()
        activity.binding.contentLayout.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // The dialled number is the text shown in valueText, prefixed with tel:.
        assertEquals("tel:" + activity.binding.valueText.text, intent.data.toString())
    }

    @Test
    fun inputEditNeedsANicknameThenPostsIt() {
        val activity = launch<InputEditActivity>()
        // With an empty field, only the prompt toast appears and no event is posted.
        activity.binding.titleText.performClick()
        assertEquals("请输入昵称", toast())
        EventBus.getDefault().register(this)
        activity.binding.inputEdit.setText("小明")
        activity.binding.titleText.performClick()
        EventBus.getDefault().unregister(this)
        // One code, 3000, is posted for the new nickname before the screen finishes.
        assertEquals(listOf(3000), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionsShowTheirGrantAndTheSwitchReachesKuaishou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val activity = launch<PermissionActivity>()
        // READ_PHONE_STATE is the only permission granted at launch, so only its label reads
        // granted; notifications are off and location is not granted yet.
        assertEquals("已授权", activity.binding.thirdLabel.text.toString())
        assertEquals("未授权", activity.binding.firstLabel.text.toString())
        assertEquals("未授权", activity.binding.secondLabel.text.toString())
        notifications.setNotificationsEnabled(true)
        // Section and label names differ: thirdSection refreshes the notification state in
        // secondLabel, and secondSection refreshes the location state in firstLabel.
        activity.binding.thirdSection.performClick()
        assertEquals("已授权", activity.binding.secondLabel.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        activity.binding.secondSection.performClick()
        // The location state comes back later, hence the wait.
        waitFor { activity.binding.firstLabel.text.toString() == "已授权" }

        activity.binding.permissionSwitch.performClick()
        activity.binding.permissionSwitch.performClick()
        // KsAdSDK keeps the setting in a private static field, read here by reflection; after two
        // toggles it holds false.
        val field = KsAdSDK::class.java.getDeclaredField("personalRecommend").apply { isAccessible = true }
        assertEquals(false, field.get(null))
    }

}
