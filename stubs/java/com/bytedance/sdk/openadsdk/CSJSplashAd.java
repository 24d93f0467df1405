// Stand-in for the CSJ/Pangle ad SDK's CSJSplashAd: a placeholder splash that shows in the container, counts down, can be clicked and skipped.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    /** The SDK's close types: the skip button, the countdown running out. */
    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final Placeholder placeholder;
    private final Runnable countDown = () -> close(CLOSE_COUNT_DOWN_OVER);
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot) {
        placeholder = new Placeholder(slot, "splash");
    }

    public MediationBaseManager getMediationManager() {
        return placeholder.manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(placeholder.view(container.getContext(), () -> {
            Placeholder.MAIN.postDelayed(countDown, Placeholder.PLAY_MS);
            if (listener != null) listener.onSplashAdShow(this);
        }, () -> {
            if (listener != null) listener.onSplashAdClick(this);
        }, () -> close(CLOSE_SKIP)));
    }

    private void close(int closeType) {
        Placeholder.MAIN.removeCallbacks(countDown);
        placeholder.remove();
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
