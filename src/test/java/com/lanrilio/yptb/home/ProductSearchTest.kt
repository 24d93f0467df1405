/*
 * Tests product search. The search screen refuses an empty keyword with a toast, lists the one
 * matching product with its prices and earnings, and opens its detail on a tap. The search
 * fragment lists products for the first_cids string it is routed with.
 */
package com.lanrilio.yptb.home

import host.Host.logIn
import androidx.fragment.app.Fragment
import com.lanrilio.yptb.home.databinding.FragmentProductSearchBinding
import com.lanrilio.yptb.home.view.activity.ProductSearchActivity
import com.lanrilio.yptb.home.view.fragment.ProductSearchFragment
import com.lanrilio.yptb.res.bean.Goods
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSearchTest : HomeTestBase() {
    @Test
    fun aKeywordListsTheMatchingProductsAndATapOpensTheDetail() {
        logIn()
        val activity = open(ProductSearchActivity::class.java, TheRouter.build("/module_home/douJinProductSearch").createIntent(app()))
        activity.binding.searchButton.performClick()
        assertEquals("请输入商品名称", lastToast())

        activity.binding.searchInput.setText("耳机")
        activity.binding.searchButton.performClick()
        // Results arrive asynchronously, and the row view is laid out only after the adapter count
        // changes, so both are waited for.
        waitFor("results") { activity.binding.listView.adapter!!.itemCount == 1 }
        waitFor("row") { activity.binding.listView.childCount == 1 }
        // Earnings of 8.90 are 10% of the 89.0 group price, and 129.0 is the struck-through price.
        assertEquals(listOf("无线蓝牙耳机", "拼团￥89.0", "￥129.0", "赚￥8.90", "佣金10.00%"),
            texts(activity.binding.listView.getChildAt(0)))
        activity.binding.listView.getChildAt(0).performClick()
        val next = nextStarted(activity)!!
        assertEquals("com.lanrilio.yptb.home.view.activity.ProductActivity", next.component?.className)
    }

    @Test
    fun theSearchFragmentListsByItsFirstCids() {
        logIn()
        val fragment = TheRouter.build("/module_home/productSearch").withString("first_cids", "抽纸")
            .createFragment<Fragment>() as ProductSearchFragment
        showFragment(fragment)
        val binding = fragment.binding as FragmentProductSearchBinding
        waitFor("results") { binding.listView.adapter!!.itemCount == 1 }
        assertEquals("抽纸 24包", ((binding.listView.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items[0] as Goods).goods_name)
    }
}
