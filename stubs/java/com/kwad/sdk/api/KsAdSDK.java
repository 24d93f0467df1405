// Stand-in for the Kuaishou ad SDK's KsAdSDK: keeps the user's personalised-ads choice.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static volatile boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
