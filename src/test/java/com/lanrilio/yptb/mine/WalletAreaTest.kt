/*
 * Robolectric tests of the wallet screens, run against the backend server that MineTestSupport
 * starts. Each test signs a user up through Host and seeds balances, payees or invitations with
 * direct backend calls. It then launches a screen, clicks its views and checks toasts, list sizes,
 * clipboard contents, started activities and the backend's own records. Most checks go through
 * waitFor because the screens load over HTTP off the main thread. One test also registers this
 * instance on EventBus to record the codes of posted EventMessages.
 */
package com.lanrilio.yptb.mine

import host.Host.call
import host.Host.invitedNo
import host.Host.logIn
import host.Host.signUp
import android.content.ClipboardManager
import android.content.Context
import app.util.Validator
import android.view.View
import com.lanrilio.yptb.view.MatchMakerActivity
import com.lanrilio.yptb.view.MyWalletActivity
import com.lanrilio.yptb.view.fragment.WalletPersonFragment
import com.lanrilio.yptb.view.activity.AccountAddActivity
import com.lanrilio.yptb.view.activity.CashRecordActivity
import com.lanrilio.yptb.view.activity.FriendActivity
import com.lanrilio.yptb.view.activity.InviteActivity
import com.lanrilio.yptb.view.activity.WithdrawalActivity
import com.lanrilio.yptb.view.activity.WithdrawalRecordActivity
import com.lanrilio.yptb.view.adapter.ProviderAdapter
import com.lanrilio.yptb.mine.databinding.ItemCashRecordBinding
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.databinding.DataBindingUtil

@RunWith(RobolectricTestRunner::class)
class WalletAreaTest : MineTestSupport() {
    /**
     * Filled by onEvent only while this instance is registered, which happens only around the
     * successful submit in the withdrawal test.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        events.add(message.code)
    }

    /**
     * The backend lists the coin account first and the cash account second, so index 1 is the cash
     * balance as a yuan string such as "0.00".
     */
    private fun account(token: String) = call("v1/api/mmhz/fund/account/list", token = token)["detail"].asJsonArray[1].asJsonObject["amount"].asString

    /**
     * Binds a zfb payee straight on the backend, so the withdrawal screen finds that provider
     * already bound when it loads.
     */
    private fun bindPayee(token: String) =
        call("v1/api/mmhz/fund/withdrawal/bind-payee", """{"provider":"zfb","payee_name":"张三","payee_account":"13800000009"}""", token)

    @Test
    fun withdrawalChecksTheBalanceThenWithdrawsOnTheBackend() {
        val token = logIn()
        // 100 in the cash account shows as "1.00" on the screen, which the wait below expects.
        server.deposit(invitedNo(token), "cash", 100, "红包")
        bindPayee(token)
        val a = launch<WithdrawalActivity>()
        val b = a.binding
        // Both adapters must be filled before any row can be clicked, so the test waits for the
        // balance and for both providers.
        waitFor { b.balanceText.text.toString() == "1.00" && b.providerRecyclerView.adapter!!.itemCount == 2 }
        // This submit must create no withdrawal: the total of 1 checked at the end counts only the
        // later one. For a provider without a payee, the backend sends disabled as true unless it
        // is zfb.
        b.projectRecyclerView.row(2).performClick()
        b.providerRecyclerView.row(1).performClick()
        b.submitButton.performClick()
        assertEquals(null, toast())

        // No waitFor comes before the toast check, so this refusal is decided on the screen
        // without waiting for a backend reply.
        b.providerRecyclerView.row(0).performClick()
        b.submitButton.performClick()
        assertEquals("提现发起失败，余额不足", toast())

        // Registering only around the successful submit keeps events free of anything posted
        // earlier.
        EventBus.getDefault().register(this)
        b.projectRecyclerView.row(1).performClick()
        b.submitButton.performClick()
        waitFor { a.isFinishing }
        EventBus.getDefault().unregister(this)
        // Exactly one EventMessage, with this code, may be posted by the withdrawal; an extra post
        // or a missing one fails here.
        assertEquals(listOf(4003), events)
        // The balance must drop from 1.00 to 0.00, so the amount in row 1 has to withdraw the
        // whole deposit.
        assertEquals("0.00", account(token))
        assertEquals(1, call("v1/api/mmhz/fund/withdrawal/detail", token = token)["detail"].asJsonObject["total"].asInt)
        b.withdrawalRecordView.performClick()
        // started drains everything this activity started, so the record screen must be the only
        // start since launch.
        assertEquals(listOf(WithdrawalRecordActivity::class.java.name), started(a))
    }

    @Test
    fun payeeFormValidatesThenBindsAndTheWithdrawalScreenReloads() {
        logIn()
        val w = launch<WithdrawalActivity>()
        waitFor { w.binding.providerRecyclerView.adapter!!.itemCount == 2 }
        // Clicking the still unbound zfb row opens the payee form. The test then builds that
        // started intent into an AccountAddActivity itself.
        w.binding.providerRecyclerView.row(0).performClick()
        val a = Robolectric.buildActivity(AccountAddActivity::class.java, shadowOf(w).nextStartedActivity).setup().get()
        assertEquals("zfb", a.provider)
        // Clicking the title submits the form here. Each attempt returns the newest toast, which
        // names the first field that fails.
        fun submit(): String? { a.binding.titleText.performClick(); return toast() }
        assertEquals("请填写您的姓名", submit())
        a.binding.nameEdit.setText("张三")
        assertEquals("您的支付宝账号", submit())
        a.binding.accountEdit.setText("zhangsan")
        // A bare name is neither a phone number nor an email, the same rule checked in the next
        // test.
        assertEquals("请输入正确的支付宝账号", submit())
        a.binding.accountEdit.setText("zhangsan@example.com")
        a.binding.titleText.performClick()
        waitFor { a.isFinishing }
        val providers = w.binding.providerRecyclerView.adapter as ProviderAdapter
        // The withdrawal screen must reload its providers after the form finishes, or this wait
        // fails.
        waitFor { providers.items[0].isBind }
        assertEquals("张三 zha****.com", providers.items[0].desc)
    }

    @Test
    fun payeeAccountMustBeAPhoneNumberOrAnEmail() {
        // Eleven digits count as a phone number, ten do not, and a name without @ is neither.
        assertTrue(Validator.isPhoneOrEmail("13800138000"))
        assertTrue(Validator.isPhoneOrEmail("a.b@example.com"))
        assertFalse(Validator.isPhoneOrEmail("1380013800"))
        assertFalse(Validator.isPhoneOrEmail("zhangsan"))
    }

    @Test
    fun recordsArePagedFromTheBackendWithIncomeAndExpenseSigns() {
        val token = logIn()
        // 100000 is 1000.00 yuan, far more than 21 withdrawals of 30 (0.30 yuan each) need.
        server.deposit(invitedNo(token), "cash", 100000, "红包")
        bindPayee(token)
        // Twenty-one withdrawals are one more than the backend's page size of 20, so page 2 holds
        // exactly one row.
        repeat(21) { call("v1/api/mmhz/fund/withdrawal/initiate", """{"amount":"30","provider":"zfb"}""", token) }
        val r = launch<WithdrawalRecordActivity>()
        waitFor { r.binding.recyclerView.adapter!!.itemCount == 20 }
        // Calls the load-more callback directly instead of dragging the refresh layout, to fetch
        // the second page.
        r.onLoadMore(r.binding.refresh)
        waitFor { r.binding.recyclerView.adapter!!.itemCount == 21 }

        val c = launch<CashRecordActivity> { putExtra("bookId", "cash") }
        val list = c.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 20 }
        fun amount(i: Int) = DataBindingUtil.getBinding<ItemCashRecordBinding>(list.row(i))!!.thirdText.text.toString()
        // The cash records hold the 21 debits plus the deposit, 22 in all, newest first. Row 0 is
        // the last debit and row 21 is the deposit, +1000.00.
        assertEquals("-0.30", amount(0))
        c.onLoadMore(c.binding.refreshLayout)
        waitFor { list.adapter!!.itemCount == 22 }
        assertEquals("+1000.00", amount(21))
    }

    @Test
    fun friendsListsTheUsersIInvited() {
        val no = invitedNo(logIn())
        // Two new accounts, 13900000000 and 13900000001, name the signed-in user as inviter, so
        // the friend list must show exactly two rows.
        repeat(2) { call("v1/api/mmhz/inviter/bind", """{"inviter":"$no"}""", signUp("1390000000$it")) }
        val f = launch<FriendActivity>()
        waitFor { f.binding.recyclerView.adapter!!.itemCount == 2 }
    }

    @Test
    fun inviteShowsMyCodeBindsAFriendsCodeCopiesAndShares() {
        // The inviter signs up before logIn, so the token stored in the app belongs to the
        // 13800000001 account.
        val inviter = signUp("13900000009")
        val myNo = invitedNo(logIn())
        val a = launch<InviteActivity>()
        val b = a.binding
        waitFor { b.inviteCodeText.text.toString() == myNo }
        b.submitButton.performClick()
        assertEquals("请输入好友邀请码", toast())
        // The backend does not accept this code as an inviter, and the failure toast appears only
        // once that reply is handled.
        b.inviteCodeInput.setText("1")
        b.submitButton.performClick()
        waitFor { toast() == "失败，请联系客服" }
        b.inviteCodeInput.setText(invitedNo(inviter))
        b.submitButton.performClick()
        waitFor { toast() == "绑定成功" }
        // After a valid code, the backend must count one invitee for the inviter.
        assertEquals(1, call("app-api/member/user/get-invite", token = inviter)["detail"].asJsonObject["count"].asInt)

        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        b.copyCodeButton.performClick()
        assertEquals(myNo, clipboard.primaryClip!!.getItemAt(0).text)
        b.copyLinkButton.performClick()
        // The copied invite link only has to contain the package name.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains(a.packageName))
        b.inviteCodeDialogButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Nothing is asserted about sharing; the test only requires that the click does not throw.
        b.shareButton.performClick()
    }

    @Test
    fun copyingMyCodeBeforeItArrivesCopiesNothing() {
        val a = launch<InviteActivity>() // logged out: the user request is refused
        // Waiting for any toast makes sure the refused reply was handled before the copy click. An
        // empty clipboard then shows that the click copied nothing, not that it ran too early.
        waitFor { toast() != null }
        a.binding.copyCodeButton.performClick()
        assertNull((a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip)
    }

    @Test
    fun myWalletShowsThreeTabPagesOfTheWalletRoute() {
        val no = invitedNo(logIn())
        // One invitee is bound so that the person page's count reads "1".
        call("v1/api/mmhz/inviter/bind", """{"inviter":"$no"}""", signUp("13900000001"))
        val a = launch<MyWalletActivity>()
        assertEquals(listOf("现金券", "心动金", "人民币现金"), (0 until 3).map { a.binding.walletTabs.getTabAt(it)!!.text.toString() })
        // Lays the whole window out at 480 by 800 before looking up the page. single() fails
        // unless exactly one WalletPersonFragment is attached.
        a.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)); layout(0, 0, 480, 800) }
        val page = a.supportFragmentManager.fragments.filterIsInstance<WalletPersonFragment>().single()
        waitFor { page.binding.countText.text.toString() == "1" && page.binding.recyclerView.adapter!!.itemCount == 5 }
    }

    @Test
    fun matchmakerCopiesAndShares() {
        logIn()
        val a = launch<MatchMakerActivity>()
        a.binding.thirdSection.performClick()
        assertEquals("复制成功！", toast())
        // Only the copy toast is asserted; the share click must merely not throw.
        a.binding.fourthSection.performClick()
    }
}
