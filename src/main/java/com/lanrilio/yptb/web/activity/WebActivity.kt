/*
 * Shows a web page inside this screen by building an AgentWeb WebView into binding.webContainer
 * and loading url. The chrome client copies each page title into titleView. The back view steps
 * back through web history before it closes the screen, and hardware keys go to AgentWeb first.
 * Pause, resume and destroy are passed on to AgentWeb's lifecycle. All the overrides that use
 * mAgentWeb need initListeners to have run first, or reading the lateinit field throws.
 */
package com.lanrilio.yptb.web.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R.color
import com.lanrilio.yptb.web.R.layout
import com.lanrilio.yptb.web.databinding.ActivityWebBinding
import webview.CustomWebLayout

class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Link handling stays as the AgentWeb base client decides, because the override only returns
     * the super result.
     */
    private val webViewClient: WebViewClient = WebViewClientImpl()
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.titleView.text = title
        }
    }

    private lateinit var mAgentWeb: AgentWeb

    /**
     * Read once, when initListeners calls go(url), so changing it later does not reload the page;
     * it stays empty unless the router injector assigns it.
     */
    var url: String = ""

    override fun initViews() {

    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
        // The parent fills its container in both directions. The progress bar uses the
        // progress_indicator color with a thickness argument of 2. Strict security checks are on,
        // links to other apps open directly, and unknown URL schemes are intercepted.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, color.progress_indicator), 2)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setAgentWebUIController(AgentWebUIControllerImplBase()) //自定义UI
            .setWebLayout(CustomWebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT) //直接打开其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun getLayoutId(): Int {
        return layout.activity_web
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backView.setOnClickListener { v ->
            if (!mAgentWeb.back()) {
                finish()
            }
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.titleBarView)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true as soon as AgentWeb reports the key handled; otherwise the default activity
        // handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    private class WebViewClientImpl : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }
    }
}
