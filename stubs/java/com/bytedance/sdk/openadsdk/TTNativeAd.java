// Stand-in for the CSJ/Pangle ad SDK's TTNativeAd: a native ad that has a view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    View getAdView();
}
