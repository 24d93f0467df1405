// Part of the CSJ/Pangle ad SDK stand-in: the plain placeholder ad view (an "AD" panel with a close button) the stand-in ads show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class Placeholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a placeholder video plays, and a splash counts down. */
    static final long PLAY_MS = 5000;

    final AdSlot slot;
    final MediationBaseManager manager;
    private View view;

    Placeholder(AdSlot slot, String adType) {
        this.slot = slot;
        this.manager = new MediationBaseManager(slot.codeId, adType);
    }

    /** The ad's view, made once: onShow runs the first time it is on screen, onClick on a tap, onClose on its close button. */
    View view(Context context, Runnable onShow, Runnable onClick, Runnable onClose) {
        if (view != null) {
            return view;
        }
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.rgb(255, 193, 7));
        float density = context.getResources().getDisplayMetrics().density;
        int height = slot.expressHeightDp > 0 ? Math.round(slot.expressHeightDp * density)
                : slot.imageHeightPx > 0 ? slot.imageHeightPx : ViewGroup.LayoutParams.MATCH_PARENT;
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.BLACK);
        panel.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        panel.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onClose.run());
        panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    manager.markShown();
                    onShow.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = panel;
        return panel;
    }

    /** Takes the view off the screen it is on. */
    void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Puts the view over the whole activity, as a full-screen ad is shown. */
    static void cover(android.app.Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
