/*
 * Robolectric tests of the home conversation page, opened by its route and shown through
 * HomeTestBase against the Host server. They cover the feed's cap of twenty messages, the cash
 * grid built from the user's accounts, and what a tap on a packet leads to in each state. They
 * also cover exchanging 猫粮 for cash, the expired packet's timer and a feed ad that is drawn again.
 * Each test sets up the user's accounts and ad styles on the server before opening the page, so
 * the page's first requests see them.
 */
package com.lanrilio.yptb.home

import host.Host.logIn
import host.Host.invitedNo
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import ad.ExpressAd
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.lanrilio.yptb.home.databinding.ItemCashBinding
import com.lanrilio.yptb.home.databinding.FragmentConversationBinding
import com.lanrilio.yptb.home.view.adapter.ConversationAdapter
import com.lanrilio.yptb.home.view.fragment.ConversationFragment
import com.lanrilio.yptb.res.bean.Conversation
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ConversationTest : HomeTestBase() {
    private lateinit var binding: FragmentConversationBinding

    private fun openConversation(): android.app.Activity {
        val fragment = TheRouter.build("/module_home/luMaoConversation").createFragment<Fragment>() as ConversationFragment
        return showFragment(fragment).also { binding = fragment.binding as FragmentConversationBinding }
    }

    /**
     * Reads the title of the grid's i-th laid-out row; a row without a binding reads as the string
     * "null".
     */
    private fun cell(i: Int) = DataBindingUtil.getBinding<ItemCashBinding>(binding.rvCash.getChildAt(i))?.title?.text.toString()

    private val messages get() = binding.rvConversation.adapter as ConversationAdapter

    private fun pocket(enable: Boolean) = Conversation(server.baseUrl() + "img/u1.png", "好友", "发了一个红包", 2, enable)

    /**
     * Grants both location permissions and gives GPS a last known fix, so code asking for the
     * location gets one.
     */
    private fun locationOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.0; longitude = 120.0
        })
    }

    @Test
    fun pollsTheFeedUpToTwentyMessagesAndTheCashGridFollowsTheAccounts() {
        val me = invitedNo(logIn())
        // Three deposits of 300 make the 900 that cell 0 shows below.
        repeat(3) { server.deposit(me, "coin", 300, "看视频领猫粮") }
        val activity = openConversation()
        waitFor("accounts") { binding.rvCash.adapter!!.itemCount == 2 }
        runUntil("twenty messages") { messages.itemCount >= 19 }
        // Fifty more seconds of main-looper time, with short real sleeps for background work, give
        // polling room to pass twenty if nothing capped it.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); Thread.sleep(50) }
        assertTrue(messages.itemCount <= 20)

        // Cell 0 is the 猫粮 account's exchange cell.
        assertEquals("900", cell(0))
        // 900 is short of the thousand that an exchange spends, so the tap only shows a toast.
        binding.rvCash.getChildAt(0).performClick()
        assertEquals("再去领点猫粮来兑换吧！", lastToast())
        binding.rvCash.getChildAt(1).performClick()
        assertEquals("com.lanrilio.yptb.view.activity.WithdrawalActivity", nextStarted(activity)?.component?.className)
    }

    @Test
    fun redPocketsExpireAndAskForLocation() {
        logIn()
        openConversation()
        val expired = pocket(true)
        // Added as enabled; the adapter itself must turn it off when its time runs out.
        messages.add(expired)
        runUntil("expiry") { !expired.enable }

        // A new list holding an already expired packet checks the toast that a tap on it gives.
        messages.submitList(listOf(pocket(false)))
        waitFor("list") { binding.rvConversation.childCount == 1 }
        binding.rvConversation.getChildAt(0).performClick()
        assertEquals("该红包已被抢完，试试其他红包吧", lastToast())

        messages.submitList(listOf(pocket(true)))
        waitFor("list") { binding.rvConversation.childCount == 1 }
        binding.rvConversation.getChildAt(0).performClick()
        // With the user logged in and the packet enabled, the tap opens a dialog holding the
        // animation view.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(com.lanrilio.yptb.res.R.id.iv_anim))
    }

    @Test
    fun aLoggedOutTapGoesToLogin() {
        // No logIn here, so the tap finds no session.
        val activity = openConversation()
        locationOn()
        messages.submitList(listOf(pocket(true)))
        waitFor("list") { binding.rvConversation.childCount == 1 }
        binding.rvConversation.getChildAt(0).performClick()
        waitFor("login") { nextStarted(activity)?.component?.className == "com.lanrilio.yptb.login.view.activity.LoginActivity" }
    }

    @Test
    fun theRewardDialogRunsTheRewardAdThenShowsWhatWasReceived() {
        logIn()
        // Gives the reward style a slot, so the bid config returns an ad rather than an empty
        // detail.
        server.configureAdStyle("reward", "reward-slot")
        val activity = openConversation()
        locationOn()
        messages.submitList(listOf(pocket(true)))
        waitFor("list") { binding.rvConversation.childCount == 1 }
        binding.rvConversation.getChildAt(0).performClick()
        var reward: android.app.Dialog? = null
        // The reward dialog is kept so that later checks can tell it apart from dialogs opened
        // after it.
        waitFor("reward dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { reward = it } != null }
        val agree = reward!!.findViewById<android.view.View>(com.lanrilio.yptb.res.R.id.lottie_animation)!!
        // The agree view stays disabled through a countdown; time runs until it becomes enabled.
        runUntil("countdown") { agree.isEnabled }
        agree.performClick()
        runUntil("ad shown") { findText(activity.window.decorView, "Close") != null }
        assertFalse(reward!!.isShowing)
        findText(activity.window.decorView, "Close")!!.performClick()
        runUntil("receive dialog") { ShadowDialog.getLatestDialog() !== reward && ShadowDialog.getLatestDialog().isShowing }
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, "+300 猫粮"))
    }

    @Test
    fun exchangingSpendsAThousand猫粮ForCash() {
        val me = invitedNo(logIn())
        // Cash is kept in hundredths: 200 plus the 0.30 received reads 2.30, and 1200 less the
        // 1000 spent leaves 200.
        server.deposit(me, "coin", 1200, "看视频领猫粮")
        server.deposit(me, "cash", 200, "邀请好友")
        server.configureAdStyle("reward", "reward-slot")
        val activity = openConversation()
        // The tap waits for the full 1200 so that the exchange sees the deposit.
        waitFor("accounts") { binding.rvCash.childCount == 2 && cell(0) == "1200" }
        binding.rvCash.getChildAt(0).performClick()
        runUntil("ad shown") { findText(activity.window.decorView, "Close") != null }
        findText(activity.window.decorView, "Close")!!.performClick()
        runUntil("receive dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val receive = ShadowDialog.getLatestDialog()
        assertNotNull(findText(receive.window!!.decorView, "+0.30 元现金"))
        // Tapping the title closes the receive dialog, after which the grid shows the new
        // balances.
        receive.findViewById<android.view.View>(com.lanrilio.yptb.common.R.id.title_text)!!.performClick()
        waitFor("grid refreshed") { cell(0) == "200" && cell(1) == "2.30" }
    }

    @Test
    fun anExpiredPocketStartsNoNewTimer() {
        // A bare adapter in a plain activity, with no page or server, isolates the packet's own
        // timer.
        val adapter = ConversationAdapter()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter })
        adapter.submitList(listOf(pocket(true)))
        var redraws = 0
        // Registered after submitList, so only changes after the first bind are counted.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { redraws++ }
        })
        // Forty-six seconds cover the packet's expiry; a single change means that expiring did not
        // start another countdown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46))
        assertEquals(1, redraws)
    }

    @Test
    fun aFeedAdRedrawnInANewRowShowsAgain() {
        server.deposit(invitedNo(logIn()), "coin", 300, "看视频领猫粮")
        server.configureAdStyle("native", "native-slot")
        openConversation()
        runUntil("feed ad rendered") { server.eventCount("onRenderSuccess") == 1 }
        // Rebinding the ad's row in place must render the ad again, which raises the count to 2.
        messages.notifyItemChanged(messages.items.indexOfFirst { it is ExpressAd })
        runUntil("rendered again") { server.eventCount("onRenderSuccess") == 2 }
    }
}
