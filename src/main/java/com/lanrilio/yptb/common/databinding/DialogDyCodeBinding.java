/*
 * Declares the dialog's five views as final fields; DialogDyCodeBindingImpl finds them in the
 * inflated layout and passes them to this constructor. Both inflate methods go through the data
 * binding runtime, which builds that subclass for the layout.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Code dialog: the captured content with the poster and head images, a save button and a close button.
 */
public abstract class DialogDyCodeBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final LinearLayout content;
    public final ImageView defunctHead;
    public final ImageView ivGeneratePoster;
    public final TextView saveButton;

    public DialogDyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ImageView ivGeneratePoster, ImageView defunctHead, TextView saveButton, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivGeneratePoster = ivGeneratePoster;
        this.defunctHead = defunctHead;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
    }

    public static DialogDyCodeBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDyCodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching: the caller gets a detached root and must add it to a window
        // or container itself.
        return (DialogDyCodeBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_dy_code, null, false, bindingComponent);
    }
}
