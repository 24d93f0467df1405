/*
 * Abstract binding for the dialog_click layout, holding a ConstraintLayout, a Button and two
 * TextViews. Its static factories inflate that layout and return the matching binding.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClickBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final TextView titleText;
    public DialogClickBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Button confirmButton, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's default component, which is null
     * unless the app has set one.
     */
    public static DialogClickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClickBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent set to false, so the returned root is
        // detached and the caller must add it to a dialog or parent view itself.
        return (DialogClickBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_click, null, false, bindingComponent);
    }
}
