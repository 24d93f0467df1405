// Stand-in for the CSJ/Pangle ad SDK's TTFullScreenVideoAd: a placeholder that covers the activity, "plays" for a few seconds, can be clicked and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final Placeholder placeholder;
    private final Runnable end = this::videoComplete;
    private FullScreenVideoAdInteractionListener listener;
    private boolean complete;

    TTFullScreenVideoAd(AdSlot slot) {
        placeholder = new Placeholder(slot, "fullscreen");
    }

    public MediationBaseManager getMediationManager() {
        return placeholder.manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows once: a shown ad is no longer ready. */
    public void showFullScreenVideoAd(Activity activity) {
        if (!placeholder.manager.isReady()) {
            return;
        }
        Placeholder.cover(activity, placeholder.view(activity, () -> {
            // Completion here is only a timer of Placeholder.PLAY_MS started at show; closing
            // before it fires reports onSkippedVideo, whereas the SDK follows real video playback.
            Placeholder.MAIN.postDelayed(end, Placeholder.PLAY_MS);
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, this::close));
    }

    private void videoComplete() {
        complete = true;
        if (listener != null) listener.onVideoComplete();
    }

    private void close() {
        Placeholder.MAIN.removeCallbacks(end);
        placeholder.remove();
        if (listener == null) return;
        if (!complete) listener.onSkippedVideo();
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
