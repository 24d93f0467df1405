/*
 * Abstract binding for the reward dialog layout, holding its six views as final fields, one of
 * them a LottieAnimationView. The subclass finds the views and passes them in slot order, which
 * follows the constructor's parameter order rather than the field order. inflate loads the layout
 * with no parent.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Reward dialog: a close image, title and subtitle, the animated button, the countdown text and the ad frame.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ImageView imageIcon;
    public final LottieAnimationView lottieAnimation;
    public final TextView textMessage;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Parameter order must match the subclass casts for slots 1 to 6; swapping two views of the
     * same type would still compile but bind the wrong one.
     */
    public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView textTitle, TextView textSubtitle, LottieAnimationView lottieAnimation, TextView textMessage, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.lottieAnimation = lottieAnimation;
        this.textMessage = textMessage;
        this.frameContainer = frameContainer;
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogRewardBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_reward, null, false, bindingComponent);
    }
}
