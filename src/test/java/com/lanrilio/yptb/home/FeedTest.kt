/*
 * Drives the home feed fragment against the backend server. After logging in, it opens the
 * fragment through its route and waits for the catalogue to fill the product list. It then checks
 * the sizes of the recommendation and category lists and that the logged-in header is shown.
 * Finally it taps a product, the new-product entry and the first banner page, and checks which
 * screen each tap starts.
 */
package com.lanrilio.yptb.home

import host.Host.logIn
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanrilio.yptb.home.databinding.FragmentLumaoIndexBinding
import com.lanrilio.yptb.home.view.fragment.LuMaoIndexFragment
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedTest : HomeTestBase() {
    @Test
    fun feedLoadsFromTheCatalogueAndOpensWhatItsTapsSay() {
        logIn()
        val fragment = TheRouter.build("/module_home/luMaoMain").createFragment<Fragment>() as LuMaoIndexFragment
        val activity = showFragment(fragment)
        val binding = fragment.binding as FragmentLumaoIndexBinding
        // Only the product list is waited on. The two lists below are asserted at once, so they
        // must already be filled by the time it reaches 12 items.
        waitFor("product list") { binding.rvPddProduct.adapter!!.itemCount == 12 }
        assertEquals(10, binding.rvTimeRecommend.adapter!!.itemCount)
        assertEquals(5, binding.rvClassify.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.layoutUserInfo.visibility)
        assertEquals(View.GONE, binding.layoutLogin.visibility)

        binding.rvPddProduct.getChildAt(0).performClick()
        assertEquals("com.lanrilio.yptb.home.view.activity.ProductActivity", nextStarted(activity)?.component?.className)
        binding.layoutNewProduct.performClick()
        assertEquals("com.lanrilio.yptb.home.view.activity.NewProductActivity", nextStarted(activity)?.component?.className)

        ((binding.bannerViewPager.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).let { pager ->
            waitFor("banner page") { pager.childCount > 0 }
            pager.getChildAt(0).performClick()
        }
        // nextStarted pops the intent, so the banner's intent is kept here from inside the wait;
        // fetching it again afterwards would give null.
        var web: android.content.Intent? = null
        waitFor("red packet link") { nextStarted(activity)?.also { web = it } != null }
        assertEquals("com.lanrilio.yptb.web.activity.WebActivity", web!!.component?.className)
        assertTrue(web!!.getStringExtra("url")!!.contains("red-packet"))
    }
}
