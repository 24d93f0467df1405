/*
 * Abstract binding holding an ImageView and a TextView, both assigned from constructor arguments
 * that a subclass supplies, in that order, after mapping its layout.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutErrorBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView messageText;
    public CommonLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.messageText = messageText;
    }
}
