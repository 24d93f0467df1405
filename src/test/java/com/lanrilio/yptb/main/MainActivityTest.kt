/*
 * Tests the main screen opened through its router path against a fake backend. It covers tab
 * switching across three pager pages and the banner ad, whose callbacks the app reports to the
 * server. It also covers the upgrade dialog, the screenshot share dialog fed by a fake media
 * store, and the double-back exit. Negative cases sleep briefly and drain the main looper before
 * asserting that nothing appeared.
 */
package com.lanrilio.yptb.main

import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.lanrilio.yptb.common.widget.FragmentAdapter
import com.lanrilio.yptb.main.Screens.open
import com.lanrilio.yptb.view.MainActivity
import event.EventMessage
import host.Host
import host.Host.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = Host.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun openMain() = open("/module_main/mainIndex", MainActivity::class.java)

    @Test
    fun tabButtonsSwitchTheThreeTabs() {
        val activity = openMain()
        val b = activity.binding
        val pages = b.mainViewPager.adapter as FragmentAdapter
        // There are three pages, and the screen opens on the middle one at index 1.
        assertEquals(3, pages.count)
        assertEquals(1, b.mainViewPager.currentItem)
        val selected = ContextCompat.getColor(activity, com.lanrilio.yptb.res.R.color.tab_text_selected)

        // Layout names do not match page indices: Two selects page 0 and colours mainTextOne,
        // Three selects 2 with mainTextTwo, and Four selects 1 with mainTextThree.
        b.mainTabLayoutTwo.performClick()
        assertEquals(0, b.mainViewPager.currentItem)
        assertEquals(selected, b.mainTextOne.currentTextColor)
        assertEquals("com.lanrilio.yptb.home.view.fragment.LuMaoIndexFragment", pages.getItem(0).javaClass.name)

        b.mainTabLayoutThree.performClick()
        assertEquals(2, b.mainViewPager.currentItem)
        assertEquals(selected, b.mainTextTwo.currentTextColor)
        assertEquals("com.lanrilio.yptb.view.fragment.MineFragment", pages.getItem(2).javaClass.name)

        b.mainTabLayoutFour.performClick()
        assertEquals(1, b.mainViewPager.currentItem)
        assertEquals(selected, b.mainTextThree.currentTextColor)
        assertEquals("com.lanrilio.yptb.home.view.fragment.ConversationFragment", pages.getItem(1).javaClass.name)
    }

    @Test
    fun configuredBannerShowsAndItsCallbacksAreReported() {
        server.configureAdStyle("banner", "banner-slot")
        val activity = openMain()
        waitFor { activity.binding.frameContent.childCount == 1 }
        // Load must be reported once, while show may be reported more than once.
        waitFor { server.eventCount("onNativeExpressAdLoad") == 1 && server.eventCount("onAdShow") >= 1 }
        // The load report carries the configured slot name, which ties it to this banner style.
        assertTrue(server.lastEventExtra("onNativeExpressAdLoad")!!.contains("banner-slot"))
        waitFor { server.eventCount("onRenderSuccess") == 1 }

        val banner = activity.binding.frameContent.getChildAt(0) as ViewGroup
        banner.performClick()
        waitFor { server.eventCount("onAdClicked") == 1 }
        (0 until banner.childCount).map { banner.getChildAt(it) as TextView }.first { it.text == "Close" }.performClick()
        // Closing removes the banner view at once, while its onSelected report arrives later.
        assertEquals(0, activity.binding.frameContent.childCount)
        waitFor { server.eventCount("onSelected") == 1 }

        // A closed banner is asked for again when the conversation tab posts 4009.
        EventBus.getDefault().post(EventMessage(4009))
        waitFor { activity.binding.frameContent.childCount == 1 }
    }

    @Test
    fun noBannerConfiguredShowsNothing() {
        val activity = openMain()
        // Real time passes so background requests can answer, then the main looper runs what they
        // posted, so a late banner would show up.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.binding.frameContent.childCount)
        assertEquals(0, server.eventCount("onNativeExpressAdLoad"))
    }

    @Test
    fun upgradeAnswerShowsTheUpdateDialog() {
        // The message passed here is the text the dialog must show.
        server.publishVersion(100, "2.0.0", "新版本", false)
        openMain()
        // Polls until the version check answers and the latest dialog is an AlertDialog rather
        // than some other dialog.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("新版本", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun noUpgradeShowsNoDialog() {
        openMain()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Checks every shown dialog, so an upgrade dialog that was shown and then dismissed would
        // also fail.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog })
    }

    @Test
    fun screenshotOpensTheShareDialog() {
        val activity = openMain()
        // Cleared so that the latest dialog below can only come from the screenshot.
        ShadowDialog.reset()
        // The fake provider takes the media store authority, so the app's screenshot listener
        // queries MediaImages.
        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        MediaImages.latest = "/sdcard/Pictures/Screenshots/Screenshot_20250101.png"
        // Stamped with the current time in seconds so that the image counts as newly taken.
        MediaImages.addedSeconds = System.currentTimeMillis() / 1000
        // Notifying the external images URI triggers the listener; idling delivers it on the main
        // thread.
        activity.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The share dialog is recognised by its image_secondary view.
        assertTrue(dialog.findViewById<View>(com.lanrilio.yptb.res.R.id.image_secondary) != null)
    }

    @Test
    fun backOnceShowsTheTipAndTwiceWithinTwoSecondsLeaves() {
        val activity = openMain()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
