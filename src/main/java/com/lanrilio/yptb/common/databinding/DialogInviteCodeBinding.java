/*
 * Holds the invite dialog's single image as a final field and inflates the layout through the data
 * binding runtime, which builds the matching binding subclass.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Invite dialog: one image that shows the invite code.
 */
public abstract class DialogInviteCodeBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public DialogInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public static DialogInviteCodeBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInviteCodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached: the caller adds the returned root itself.
        return (DialogInviteCodeBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_invite_code, null, false, bindingComponent);
    }
}
