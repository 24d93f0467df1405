/*
 * Builds the WebView and its frame once, at construction, and hands AgentWeb those same two
 * objects through IWebLayout each time it asks.
 */
package webview

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout

/**
 * The web page's layout: one WebView filling a FrameLayout.
 */
class CustomWebLayout(activity: Activity) : IWebLayout {
    private val webView = WebView(activity)
    private val layout = FrameLayout(activity).apply {
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getLayout(): ViewGroup = layout

    override fun getWebView(): WebView = webView
}
