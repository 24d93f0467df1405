/*
 * Abstract binding holding a LottieAnimationView and a TextView, both assigned from constructor
 * arguments that a subclass passes after mapping its layout. The Lottie view comes first in that
 * argument list.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CommonLayoutLoadingBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final TextView messageText;
    public CommonLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.messageText = messageText;
    }
}
