/*
 * Abstract binding for the native ad list row, whose only field is the root frame that holds the
 * ad view. There are two pairs of inflate methods. One pair takes a parent and an attach flag, so
 * a list can supply layout params; the other inflates with no parent.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * List row whose root frame holds a native ad view.
 */
public abstract class ItemAdNativeBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public ItemAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    public static ItemAdNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAdNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing the parent lets its layout params be applied to the root; attachToRoot true also
        // adds the root to that parent.
        return (ItemAdNativeBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.item_ad_native, root, attachToRoot, bindingComponent);
    }

    public static ItemAdNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAdNativeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemAdNativeBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.item_ad_native, null, false, bindingComponent);
    }
}
