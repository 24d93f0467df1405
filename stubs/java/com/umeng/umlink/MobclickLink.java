// Stand-in for Umeng ULink's MobclickLink: hands on the path and query parameters of a link, and of the link that launched the app as its install link.
package com.umeng.umlink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri != null && !Uri.EMPTY.equals(uri)) {
            listener.onLink(uri.getPath(), params(uri));
        }
    }

    /** The install link is the data of the intent that launched the activity. */
    public static void getInstallParams(Context context, boolean readClipboard, UMLinkListener listener) {
        // readClipboard is ignored, and a Context that is not an Activity always ends in onError.
        Uri uri = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
        if (uri == null) {
            listener.onError("no install link");
        } else {
            listener.onInstall(params(uri), uri);
        }
    }

    private static HashMap<String, String> params(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
