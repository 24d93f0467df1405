// Stand-in for AgentWeb: a plain android.webkit.WebView in the given parent, with the app's clients, a progress line and history back.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Steps back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private ProgressBar indicator;
        private int indicatorHeightDp;
        private WebChromeClient chromeClient = new WebChromeClient();
        private WebViewClient viewClient = new WebViewClient();
        private IWebLayout webLayout;
        private boolean openOtherApps;
        private boolean interceptUnknown;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** A horizontal progress line of the given colour and height (dp) over the page while it loads. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(color));
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        /** The page gets no JavaScript interface, so there is nothing for the check to guard. */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The controller is dropped, unlike AgentWeb, which routes its page dialogs and prompts
         * through it.
         */
        public Builder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public Builder setWebLayout(IWebLayout layout) {
            webLayout = layout;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // Every way but DERECT leaves other apps unopened; AgentWeb's ASK way asks the user
            // first instead.
            openOtherApps = ways == DefaultWebClient.OpenOtherPageWays.DERECT;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknown = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = webLayout != null ? webLayout.getWebView() : new WebView(activity);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webLayout != null ? webLayout.getLayout() : webView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (indicator != null) {
                int height = Math.round(indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, height);
                chromeClient.indicator = indicator;
            }
            parent.addView(frame, params);
            webView.getSettings().setJavaScriptEnabled(true);
            viewClient.openOtherApps = openOtherApps;
            viewClient.interceptUnknown = interceptUnknown;
            webView.setWebViewClient(viewClient);
            webView.setWebChromeClient(chromeClient);
            return new AgentWeb(webView);
        }
    }
}
