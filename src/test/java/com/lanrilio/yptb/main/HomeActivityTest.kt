/*
 * Tests the home screen opened through its router path, with a fake backend from Host.start and
 * Robolectric's location manager. A simulated GPS fix, or location turned off, leads to ten marker
 * images on the map view. The tests tap markers and buttons and check where they navigate. They
 * also read the account rows from the recycler and check the double-back exit. Each test gets its
 * own server, started before it and stopped after it.
 */
package com.lanrilio.yptb.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import app.util.KvStore
import backend.BackendServer
import androidx.databinding.DataBindingUtil
import com.lanrilio.yptb.common.databinding.ItemConversationCoinsBinding
import com.lanrilio.yptb.main.Screens.nextStarted
import com.lanrilio.yptb.main.Screens.open
import host.Host
import host.Host.invitedNo
import host.Host.logIn
import host.Host.waitFor
import com.lanrilio.yptb.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        server = Host.start()
        // Location permissions and an enabled GPS provider are the default; tests that need
        // location off disable the providers themselves.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = server.stop()

    private fun openWithPosition(): HomeActivity {
        // The position is sent only after the screen is open, so the app's location request is
        // already registered when simulateLocation delivers it.
        val activity = open("/module_main/homeIndex", HomeActivity::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.5928
            longitude = 114.3055
            time = System.currentTimeMillis()
        })
        // Ten markers is the count the screen draws around a position; every caller relies on it
        // being reached before tapping.
        waitFor { markers(activity).size == 10 }
        return activity
    }

    /**
     * Markers are found as the ImageView children of homeMapView; children of other types are
     * skipped.
     */
    private fun markers(activity: HomeActivity): List<View> =
        (0 until activity.binding.homeMapView.childCount).map { activity.binding.homeMapView.getChildAt(it) }
            .filterIsInstance<ImageView>()

    @Test
    fun positionFromTheLocationClientGivesTenMarkersAroundIt() {
        server.configureAdStyle("banner", "banner-slot")
        val activity = openWithPosition()
        // One child in frameContent plus a single onRenderSuccess report means the configured
        // banner rendered once.
        waitFor { activity.binding.frameContent.childCount == 1 && server.eventCount("onRenderSuccess") == 1 }
        val map = activity.binding.homeMapView.map
        // The map's own location must match the simulated latitude to within 1e-9, showing that
        // the fix reached the map unchanged.
        assertEquals(30.5928, map.myLocation.latitude, 1e-9)
        assertEquals(10, markers(activity).size)
    }

    @Test
    fun locationOffAtStartStillDrawsTheMarkersAndAsksToTurnItOn() {
        // Both GPS and network providers are turned off so that no location source is left.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = open("/module_main/homeIndex", HomeActivity::class.java)
        waitFor { markers(activity).size == 10 }
        // The location prompt is recognised by its iv_anim view; the markers still appear without
        // a fix.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(com.lanrilio.yptb.res.R.id.iv_anim) != null)
    }

    @Test
    fun markerTapWhenLoggedInOpensThePromotionLinkInTheWebScreen() {
        logIn()
        val activity = openWithPosition()
        // Marker 0 is tapped after logIn, so the screen goes to the web screen rather than to
        // login.
        markers(activity)[0].performClick()
        var next: android.content.Intent? = null
        // Polls because the link is fetched first; the intent is captured inside the wait because
        // nextStarted consumes it.
        waitFor { nextStarted(activity)?.also { next = it } != null }
        assertEquals("com.lanrilio.yptb.web.activity.WebActivity", next!!.component?.className)
        // The link must point at the fake server's base URL, so it came from the backend.
        assertTrue(next!!.getStringExtra("url")!!.startsWith(server.baseUrl()))
    }

    @Test
    fun markerTapWhenLoggedOutGoesToLogin() {
        val activity = openWithPosition()
        markers(activity)[3].performClick()
        // When logged out, the tap opens login at once, so no wait is needed.
        assertEquals("com.lanrilio.yptb.login.view.activity.LoginActivity", nextStarted(activity)?.component?.className)
    }

    @Test
    fun buttonsGoToTheirScreens() {
        logIn()
        val activity = open("/module_main/homeIndex", HomeActivity::class.java)
        val b = activity.binding
        val expected = listOf(
            b.homeTitleText to "com.lanrilio.yptb.view.activity.WithdrawalActivity",
            b.homeLayoutRight to "com.lanrilio.yptb.view.activity.AboutUsActivity",
            b.homeImageTop to "com.lanrilio.yptb.view.SettingsActivity",
            b.homeLottieTwo to "com.lanrilio.yptb.home.view.activity.NewProductActivity",
            b.homeLottieOne to "com.lanrilio.yptb.home.view.activity.ProductClassifyActivity",
        )
        for ((button, screen) in expected) {
            button.performClick()
            // Each click's intent is consumed, so every check sees only that button's screen.
            assertEquals(screen, nextStarted(activity)?.component?.className)
        }
    }

    @Test
    fun relocateWithLocationOffShowsTheLocationDialog() {
        val activity = openWithPosition()
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Reset so that the latest dialog can only be one shown by the relocate tap.
        ShadowDialog.reset()
        activity.binding.homeImageBottom.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(com.lanrilio.yptb.res.R.id.iv_anim) != null)
    }

    @Test
    fun backOnceShowsTheTipAndTwiceLeaves() {
        val activity = open("/module_main/homeIndex", HomeActivity::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun userInfoAndAccountsLoadWhenLoggedInAndRefresh() {
        val no = invitedNo(logIn())
        val activity = open("/module_main/homeIndex", HomeActivity::class.java)
        val list = activity.binding.homeRecycler
        fun rows(): List<String> {
            // Measuring at an exact 480 px width with an unspecified height, then laying out at
            // the measured height, makes the recycler bind its rows so they can be read.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 480, list.measuredHeight)
            return (0 until list.childCount).map { DataBindingUtil.getBinding<ItemConversationCoinsBinding>(list.getChildAt(it))!! }
                .map { "${it.nameText.text} ${it.amountText.text}" }
        }
        // Rows read as name, then amount; a fresh user shows zero for both books.
        waitFor { rows() == listOf("猫粮 0", "现金余额 0.00") }
        assertTrue(KvStore.instance.getValue("userId", "").isNotEmpty())

        // A 250 deposit to the cash book appears as 2.50, so amounts go in hundredths: 250 / 100 =
        // 2.50; the homeLayoutLeft tap refreshes the accounts.
        server.deposit(no, "cash", 250, "红包")
        activity.binding.homeLayoutLeft.performClick()
        waitFor { rows() == listOf("猫粮 0", "现金余额 2.50") }
    }
}
