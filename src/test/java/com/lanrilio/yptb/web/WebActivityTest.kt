/*
 * Robolectric tests of WebActivity, opened through the route /module_web/webMain with a url string
 * extra. Each test digs the WebView out of the activity's container. Through its shadow the tests
 * check the URL that was loaded, that a received title reaches the title bar, and how the back
 * button uses the page history.
 */
package com.lanrilio.yptb.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lanrilio.yptb.main.Screens.open
import com.lanrilio.yptb.web.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * A depth-first search of the view tree that returns the first WebView, or null when there is
     * none. The callers turn null into a failure with !!.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun openPage(url: String) = open("/module_web/webMain", WebActivity::class.java) { withString("url", url) }

    @Test
    fun loadsTheUrlAndShowsThePageTitle() {
        val activity = openPage("http://127.0.0.1:8080/red-packet?channel_type=2")
        val web = webView(activity.binding.webContainer)!!
        assertEquals("http://127.0.0.1:8080/red-packet?channel_type=2", shadowOf(web).lastLoadedUrl)

        // Calls the chrome client that the activity installed, the way the engine reports a page
        // title.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "红包")
        assertEquals("红包", activity.binding.titleView.text.toString())
    }

    @Test
    fun backStepsBackThroughHistoryThenCloses() {
        val activity = openPage("http://127.0.0.1:8080/goods")
        val web = webView(activity.binding.webContainer)!!
        // The page history as the browser engine keeps it: the first page, then a link followed from it.
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8080/goods")
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8080/goods?id=2")

        // With two entries in the history the view can go back, so the first click steps back once
        // and the activity stays open.
        activity.binding.backView.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)

        // After one step back there is no earlier page, so the second click must close the
        // activity.
        activity.binding.backView.performClick()
        assertTrue(activity.isFinishing)
    }
}
