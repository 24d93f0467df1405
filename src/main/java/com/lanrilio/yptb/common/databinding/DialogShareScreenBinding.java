/*
 * Abstract binding for the share screen dialog, holding an inner linear layout, two images and a
 * title text. Its rootLayout field is an inner view found by the id root_layout, not the binding's
 * root. The subclass keeps the outer root under a different name, so getRoot and rootLayout refer
 * to different views. inflate loads the layout with no parent.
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
 * Share-screen dialog: the captured layout with the picture and the code image, and the share text.
 */
public abstract class DialogShareScreenBinding extends ViewDataBinding {

    public final ImageView imageIcon;
    public final ImageView imageSecondary;
    public final LinearLayout rootLayout;
    public final TextView textTitle;

    public DialogShareScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView imageIcon, ImageView imageSecondary, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.imageSecondary = imageSecondary;
        this.textTitle = textTitle;
    }

    public static DialogShareScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShareScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The root is returned unattached, and placing it is left to the caller.
        return (DialogShareScreenBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_share_screen, null, false, bindingComponent);
    }
}
