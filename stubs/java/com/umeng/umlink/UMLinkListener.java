// Stand-in for Umeng ULink's UMLinkListener: what a link or an install link carries.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap params);

    void onInstall(HashMap params, Uri uri);

    void onError(String error);
}
