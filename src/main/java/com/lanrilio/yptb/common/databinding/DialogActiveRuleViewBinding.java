/*
 * Abstract binding holding two ImageViews. The constructor takes ruleImageView first and
 * activeImageView second, the opposite of the field declaration order.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActiveRuleViewBinding extends ViewDataBinding {

    public final ImageView activeImageView;
    public final ImageView ruleImageView;
    public DialogActiveRuleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ruleImageView, ImageView activeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeImageView = activeImageView;
        this.ruleImageView = ruleImageView;
    }
}
