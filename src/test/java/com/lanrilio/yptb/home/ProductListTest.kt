/*
 * Tests the product lists. The new-product list pages through the catalogue until the refresh
 * layout reports no more data, and a category list shows only its matching products under its
 * title. Paging is driven by real touch events on a measured layout, with the looper's clock
 * advanced so the load-more work runs.
 */
package com.lanrilio.yptb.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import host.Host.logIn
import com.lanrilio.yptb.home.view.activity.NewProductActivity
import com.lanrilio.yptb.home.view.activity.ProductActivity
import com.lanrilio.yptb.home.view.activity.ProductClassifyActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.Classify
import com.lanrilio.yptb.res.bean.Goods
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductListTest : HomeTestBase() {
    /**
     * Reads SmartRefreshLayout's private mFooterNoMoreData flag by reflection.
     */
    private fun noMoreData(layout: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(layout)

    /** Drags [list] up with a finger's touch events until it ends, then once more past its end. */
    private fun pullUp(layout: SmartRefreshLayout, list: RecyclerView) {
        // Gives the layout a fixed 480 by 800 size, so the list has a viewport and the touch
        // coordinates below fall inside it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 480, 800)
        fun drag() {
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Int) = layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 240f, y.toFloat(), 0))
            touch(MotionEvent.ACTION_DOWN, 700)
            // Moving from 680 down to 100 in steps of 20 makes 30 moves, a drag of 600 pixels
            // upward in all from the 700 start.
            for (y in 680 downTo 100 step 20) touch(MotionEvent.ACTION_MOVE, y)
            touch(MotionEvent.ACTION_UP, 100)
        }
        while (list.canScrollVertically(1)) drag()
        // This last drag starts with the list already at its end, which is what pulls on the
        // load-more footer.
        drag()
    }

    @Test
    fun newProductsPageUntilTheCatalogueEndsAndOpenTheDetail() {
        logIn()
        val activity = open(NewProductActivity::class.java, TheRouter.build("/module_home/douJinNewProduct").createIntent(app()))
        val list = activity.binding.listView
        // The first page must hold all 12 items and have a row laid out. In that row, 34.9 is 39.9
        // less the 5.0 coupon, and 12% of 34.9 is 4.188, shown rounded as 4.19.
        waitFor("first page") { list.adapter!!.itemCount == 12 && list.childCount > 0 }
        assertFalse(noMoreData(activity.binding.refreshLayout))
        // g01: 39.90 with a 5.00 coupon, 12% commission
        assertEquals(listOf("五常大米 5kg", "好价再降5.0元", "5.0元券 佣金12.00%", "34.9", "￥39.9", "赚￥4.19"), texts(list.getChildAt(0)))

        list.getChildAt(0).performClick()
        val next = nextStarted(activity)!!
        assertEquals(ProductActivity::class.java.name, next.component?.className)
        val detail = open(ProductActivity::class.java, next)
        assertEquals("g01", detail.goods!!.goods_sign)

        pullUp(activity.binding.refreshLayout, list)
        // Waits, with the clock running, until the footer reports no more data and the layout is
        // back at rest. The item count staying at 12 shows that the extra page added nothing.
        runUntil("end of the list") { noMoreData(activity.binding.refreshLayout) && activity.binding.refreshLayout.state == RefreshState.None }
        assertEquals(12, list.adapter!!.itemCount)
        // A pull-down refresh can still start after the end of the list was reached.
        assertTrue(activity.binding.refreshLayout.autoRefresh())
    }

    @Test
    fun aClassifyListsTheProductsOfItsOptIdUnderItsTitle() {
        logIn()
        val intent = TheRouter.build("/module_home/product_classify").withObject("classify", Classify(R.drawable.ic_classify_grid, "数码", 18))
            .createIntent(app())
        val activity = open(ProductClassifyActivity::class.java, intent)
        waitFor("products") { activity.binding.listView.adapter!!.itemCount > 0 }
        assertEquals("数码", activity.binding.emptyText.text.toString())
        // with_coupon: of the two digital products only the earphones have a coupon
        val items = (activity.binding.listView.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items
        assertEquals(listOf("g08"), items.map { (it as Goods).goods_sign })
        // The category list is already marked complete after this first load.
        assertTrue(noMoreData(activity.binding.refreshLayout))
    }
}
