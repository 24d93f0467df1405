/*
 * Keeps the device error layout's two views as final fields, set once by the constructor, and
 * inflates that layout through the data binding runtime.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Full-screen device error notice with its message and one button. The common mapper does not map
 * its layout, so nothing inflates it yet.
 */
public abstract class DialogDeviceErrorBinding extends ViewDataBinding {

    public final TextView button;
    public final TextView subtitleText;

    public DialogDeviceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.subtitleText = subtitleText;
    }

    public static DialogDeviceErrorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root itself. Only the
        // default component is used, and no overload takes another.
        return (DialogDeviceErrorBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_device_error, null, false, DataBindingUtil.getDefaultComponent());
    }
}
