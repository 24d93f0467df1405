// Stand-in for the CSJ/Pangle ad SDK's TTRewardVideoAd: a placeholder that covers the activity, "plays" for a few seconds (the reward arrives when it is watched to the end), can be clicked and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    /** The SDK's reward type when the slot names none. */
    private static final int REWARD_TYPE_DEFAULT = 0;

    private final Placeholder placeholder;
    private final Runnable end = this::videoComplete;
    private RewardAdInteractionListener listener;
    private boolean complete;

    TTRewardVideoAd(AdSlot slot) {
        placeholder = new Placeholder(slot, "reward");
    }

    public MediationBaseManager getMediationManager() {
        return placeholder.manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows once: a shown ad is no longer ready. */
    public void showRewardVideoAd(Activity activity) {
        if (!placeholder.manager.isReady()) {
            return;
        }
        Placeholder.cover(activity, placeholder.view(activity, () -> {
            Placeholder.MAIN.postDelayed(end, Placeholder.PLAY_MS);
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, this::close));
    }

    private void videoComplete() {
        complete = true;
        if (listener == null) return;
        listener.onVideoComplete();
        // The extra Bundle is always empty and onVideoError is never called, whereas the SDK fills
        // this Bundle with reward details such as the amount and name.
        listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
    }

    private void close() {
        Placeholder.MAIN.removeCallbacks(end);
        placeholder.remove();
        if (listener == null) return;
        if (!complete) listener.onSkippedVideo();
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
