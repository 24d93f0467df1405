// Stand-in for the CSJ/Pangle ad SDK's TTNativeExpressAd: a placeholder banner that shows, can be clicked and closed (the close is its "not interested" choice).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {
    /** The SDK's interaction type for an ad that opens nothing. */
    private static final int INTERACTION_TYPE_UNKNOWN = -1;

    private final Context context;
    private final Placeholder placeholder;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.placeholder = new Placeholder(slot, "banner");
    }

    public MediationBaseManager getMediationManager() {
        return placeholder.manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is not used: unlike the SDK, which shows its "not interested" dialog in that
     * activity, this stub shows no dialog, and its close button calls onShow and then
     * onSelected(0, "Close", false) at once.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    public void render() {
        Placeholder.MAIN.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(getExpressAdView(), placeholder.slot.expressWidthDp, placeholder.slot.expressHeightDp);
            }
        });
    }

    public View getExpressAdView() {
        return placeholder.view(context, () -> {
            if (listener != null) listener.onAdShow(getExpressAdView(), INTERACTION_TYPE_UNKNOWN);
        }, () -> {
            if (listener != null) listener.onAdClicked(getExpressAdView(), INTERACTION_TYPE_UNKNOWN);
        }, () -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "Close", false);
            }
            placeholder.remove();
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
