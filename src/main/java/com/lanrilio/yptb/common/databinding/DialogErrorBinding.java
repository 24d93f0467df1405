/*
 * Declares the error dialog's two text views as final fields, filled by DialogErrorBindingImpl
 * from the inflated layout, and inflates that layout through the data binding runtime.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Error dialog: the message and the confirm text (id tv_confirm).
 */
public abstract class DialogErrorBinding extends ViewDataBinding {

    public final TextView tvConfirm;
    public final TextView tvContent;

    public DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    public static DialogErrorBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogErrorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached: the caller adds the returned root to its dialog or
        // container.
        return (DialogErrorBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_error, null, false, bindingComponent);
    }
}
