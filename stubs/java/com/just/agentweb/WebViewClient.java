// Stand-in for AgentWeb's WebViewClient: Android's WebViewClient that opens links to other apps as AgentWeb was set up.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean openOtherApps;
    boolean interceptUnknown;

    /** http(s) loads in the page; another scheme opens its app, or stops here when no app knows it. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        String scheme = url.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        if (intent.resolveActivity(view.getContext().getPackageManager()) == null) return interceptUnknown;
        if (!openOtherApps) return false;
        view.getContext().startActivity(intent);
        return true;
    }
}
