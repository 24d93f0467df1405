/*
 * Abstract binding for the dialog_deep_link layout, holding a ConstraintLayout, a Button and three
 * TextViews, with static factories that inflate the layout and return its binding.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeepLinkBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView footerText;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * The parameter order is titleText, rootLayout, confirmButton, messageText, footerText, which
     * differs from the field order. A subclass must pass its mapped views in exactly this
     * sequence.
     */
    public DialogDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout rootLayout, Button confirmButton, TextView messageText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    public static DialogDeepLinkBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeepLinkBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and unattached, so the caller must attach the returned root
        // itself.
        return (DialogDeepLinkBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_deep_link, null, false, bindingComponent);
    }
}
