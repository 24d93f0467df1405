/*
 * Checks the product detail screen for the catalogue's earphones: the prices and earnings it
 * shows, and where buying, promoting and sharing lead. It also checks that buy and promote start
 * nothing when the links could not be loaded, and that the link screen switches link kinds and
 * copies its text. Each test logs in, routes the goods object into the screen and waits on its
 * view model before tapping.
 */
package com.lanrilio.yptb.home

import host.Host.logIn
import android.view.View
import com.lanrilio.yptb.home.view.activity.LinkActivity
import com.lanrilio.yptb.home.view.activity.ProductActivity
import com.lanrilio.yptb.res.bean.Goods
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProductDetailTest : HomeTestBase() {
    /** g08 of the catalogue as the product list hands it on. */
    private fun earphones(sign: String = "g08") = Goods(sign, "无线蓝牙耳机", "降噪长续航 入耳式", server.baseUrl() + "img/g08.png",
        server.baseUrl() + "img/g08-s.png", "声动数码", 8900, 12900, 2000, true, 100, "67000",
        listOf("蓝牙", "降噪"), "高", "高", "高")

    private fun openDetail(): ProductActivity {
        logIn()
        val intent = TheRouter.build("/module_home/douJinProduct").withObject("goods", earphones()).createIntent(app())
        // The screen loads asynchronously. Three banner images, one recommended item and a set
        // promotion link together show that all three requests have answered.
        return open(ProductActivity::class.java, intent).also { activity ->
            waitFor("detail, links and recommended") {
                activity.binding.bannerView.data.size == 3 && activity.binding.recyclerView.adapter!!.itemCount == 1 &&
                    activity.viewModel.promotionUrlLiveData.value != null
            }
        }
    }

    @Test
    fun showsPricesAndEarningsAndOpensBuyPromoteAndShare() {
        val activity = openDetail()
        with(activity.binding) {
            // The expected figures fit 89.0 less a 20.0 coupon giving 69.0. Earnings are 10% of
            // 69.0, which is 6.90, and the self-buy saving of 26.90 is the coupon plus the
            // earnings.
            assertEquals("69.0", tvPrice.text.toString())
            assertEquals("￥89.0", tvOriginalPrice.text.toString())
            assertEquals("6.90元", tvEarn.text.toString())
            assertEquals("立即推广\n赚￥6.90", tvPromote.text.toString())
            assertEquals("自己买\n省￥26.90", tvBuySelf.text.toString())
            assertEquals("10.00%", tvRate.text.toString())
            assertEquals("67000件", tvSales.text.toString())
            tvBuySelf.performClick()
        }
        val web = nextStarted(activity)!!
        assertEquals("com.lanrilio.yptb.web.activity.WebActivity", web.component?.className)
        assertTrue(web.getStringExtra("url")!!.contains("goods?sign=g08"))
        activity.binding.tvPromote.performClick()
        assertEquals(LinkActivity::class.java.name, nextStarted(activity)?.component?.className)

        activity.binding.btnShare.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The save tap comes only after the dialog's content view has a width, so it acts on a
        // laid-out dialog.
        waitFor("dialog laid out") { dialog.findViewById<View>(com.lanrilio.yptb.res.R.id.content)!!.width > 0 }
        dialog.findViewById<View>(com.lanrilio.yptb.res.R.id.save_button)!!.performClick()
        assertEquals("请先安装微信", lastToast())
    }

    @Test
    fun buyAndPromoteDoNothingWhenTheLinksFailed() {
        logIn()
        // With sign g99 the link and detail requests fail. The wait only needs both LiveData to
        // have been set, whatever their values.
        val intent = TheRouter.build("/module_home/douJinProduct").withObject("goods", earphones("g99")).createIntent(app())
        val activity = open(ProductActivity::class.java, intent)
        waitFor("both refused") { activity.viewModel.promotionUrlLiveData.isInitialized && activity.viewModel.goodsDetailLiveData.isInitialized }
        activity.binding.tvBuySelf.performClick()
        activity.binding.tvPromote.performClick()
        assertNull(nextStarted(activity))
    }

    @Test
    fun theLinkScreenSwitchesLinkKindsAndCopiesTheText() {
        val detail = openDetail()
        detail.binding.tvPromote.performClick()
        // The link screen is launched from the very intent that the promote tap started.
        val activity = open(LinkActivity::class.java, nextStarted(detail)!!)
        with(activity.binding) {
            val link = activity.link!!
            // The three link kinds must all differ, or the checks after each radio tap could not
            // tell them apart.
            assertEquals(3, setOf(link.short_url, link.weixin_short_link, link.mobile_url).size)
            assertTrue(countText.text.endsWith("商品链接：" + link.short_url))
            radioSecond.performClick()
            assertTrue(countText.text.endsWith("商品链接：" + link.weixin_short_link))
            radioThird.performClick()
            assertTrue(countText.text.endsWith("商品链接：" + link.mobile_url))
            waitFor("laid out") { constraintRoot.width > 0 }
            actionButton.performClick()
        }
        assertEquals("文案复制成功！\n图片保存成功", lastToast())
        val clipboard = app().getSystemService(android.content.ClipboardManager::class.java)!!
        // The copied text must be exactly what the screen shows, with the chosen link included.
        assertEquals(activity.binding.countText.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
