// Stand-in for the CSJ/Pangle ad SDK's TTFeedAd: a placeholder feed ad that renders, shows, can be clicked and closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFeedAd implements TTNativeAd {
    private final Context context;
    private final Placeholder placeholder;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.placeholder = new Placeholder(slot, "feed");
    }

    public MediationBaseManager getMediationManager() {
        return placeholder.manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    /**
     * This stub posts one render to the main thread and always reports success with the slot's
     * express size, never calling onRenderFail, unlike the SDK.
     */
    public void render() {
        Placeholder.MAIN.post(() -> {
            View view = getAdView();
            if (listener != null) {
                listener.onRenderSuccess(view, placeholder.slot.expressWidthDp, placeholder.slot.expressHeightDp, true);
            }
        });
    }

    @Override
    public View getAdView() {
        return placeholder.view(context, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClick();
        }, placeholder::remove);
    }
}
