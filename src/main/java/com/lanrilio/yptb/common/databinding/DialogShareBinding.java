/*
 * Abstract binding for the share sheet layout, holding its two text views as fields. The generated
 * subclass finds them and passes them in, and inflate loads the layout with no parent and
 * unattached.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Share sheet with two targets.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

    public final TextView textPrimary;
    public final TextView textSecondary;

    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textPrimary, TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    public static DialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The caller must attach the returned root, because no parent is given and attachToRoot is
        // false.
        return (DialogShareBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_share, null, false, bindingComponent);
    }
}
