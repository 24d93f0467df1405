/*
 * Exposes one ImageView, ivUserHead, from its layout. The constructor stores it once, and the
 * parent keeps the root and the component.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A gallery page of the product detail: one image.
 */
public abstract class ItemProductImgsBinding extends ViewDataBinding {
    public final ImageView ivUserHead;

    public ItemProductImgsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
    }
}
