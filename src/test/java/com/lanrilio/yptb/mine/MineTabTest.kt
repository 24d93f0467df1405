/*
 * Tests the account tab fragment, created through its router path and hosted in a bare activity.
 * The fragment stays hidden until a token is stored and code 1000 is posted. It then shows the
 * backend user and the cash rows and opens the screen behind each entry. It goes back to its
 * default state on code 1001. Money is put on the fake server first so that the cash list has
 * content.
 */
package com.lanrilio.yptb.mine

import host.Host.signUp
import host.Host.invitedNo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrilio.yptb.view.SettingsActivity
import app.util.KvStore
import com.lanrilio.yptb.view.activity.AboutUsActivity
import com.lanrilio.yptb.view.activity.CashRecordActivity
import com.lanrilio.yptb.view.activity.FriendActivity
import com.lanrilio.yptb.view.activity.InviteActivity
import com.lanrilio.yptb.view.activity.PermissionActivity
import com.lanrilio.yptb.view.activity.WithdrawalActivity
import com.lanrilio.yptb.view.activity.PersonInfoActivity
import com.lanrilio.yptb.view.fragment.MineFragment
import com.therouter.TheRouter
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest : MineTestSupport() {
    @Test
    fun showsTheUserOnLoginOpensItsEntriesAndResetsOnLogout() {
        val token = signUp("13800000001")
        val no = invitedNo(token)
        // 150 goes into the cash book before the fragment loads, so the data is already there.
        server.deposit(no, "cash", 150, "红包")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TheRouter.build("/module_mine/mineIndex").createFragment<MineFragment>()!!
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        assertEquals(View.GONE, b.viewUserInfo.visibility)

        // The token must be stored before the 1000 event, because the fragment loads the user with
        // it.
        KvStore.instance.putValue("token", token)
        EventBus.getDefault().post(EventMessage(1000))
        // Both the invite number and two cash rows must appear before the checks; the second row
        // is the cash book.
        waitFor { b.tvQq.text.toString() == no && b.rvCash.adapter!!.itemCount == 2 }
        assertEquals("用户$no", b.clNickName.text.toString())
        assertEquals(View.VISIBLE, b.viewUserInfo.visibility)

        // Its result is dropped so that only the intents started by the clicks below are compared
        // at the end.
        started(host)
        b.rvCash.row(1).performClick()
        val records = shadowOf(host).nextStartedActivity
        assertEquals(CashRecordActivity::class.java.name, records.component!!.className)
        // The row passes its book id, cash, to the record screen.
        assertEquals("cash", records.getStringExtra("bookId"))
        listOf(b.tvMoney, b.ivSettings, b.civUserInfo, b.llFriend, b.llInvite, b.llAbout, b.llAgreement, b.llPrivacy, b.llPermission)
            .forEach { it.performClick() }
        val web = "com.lanrilio.yptb.web.activity.WebActivity"
        // Nine clicks give nine starts in click order; the agreement and privacy entries both open
        // the web screen.
        assertEquals(listOf(WithdrawalActivity::class, SettingsActivity::class, PersonInfoActivity::class, FriendActivity::class,
            InviteActivity::class, AboutUsActivity::class).map { it.java.name } + listOf(web, web, PermissionActivity::class.java.name), started(host))

        // 1001 resets the fragment at once: the default nickname returns and the user block hides.
        EventBus.getDefault().post(EventMessage(1001))
        assertEquals("优品探宝", b.clNickName.text.toString())
        assertEquals(View.GONE, b.viewUserInfo.visibility)
    }
}
