/*
 * Binding for a layout with no named child views. It only passes the component, the root and the
 * observed-field count to ViewDataBinding.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * An empty row of the product detail.
 */
public abstract class ItemProductDetailBinding extends ViewDataBinding {

    public ItemProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
