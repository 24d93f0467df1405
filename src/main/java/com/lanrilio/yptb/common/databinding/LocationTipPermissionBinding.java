/*
 * Abstract binding for the location permission tip layout. It holds two images and a title text in
 * the order the subclass passes them: imageClose, ivAnim, textTitle. The constructor only stores
 * them, and inflate loads the layout with no parent.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Location permission tip: a close image, the animation image and the title text that opens the settings.
 */
public abstract class LocationTipPermissionBinding extends ViewDataBinding {

    public final ImageView imageClose;
    public final ImageView ivAnim;
    public final TextView textTitle;

    public LocationTipPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageClose, ImageView ivAnim, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.ivAnim = ivAnim;
        this.textTitle = textTitle;
    }

    public static LocationTipPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocationTipPermissionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root for the caller to place,
        // such as in a dialog.
        return (LocationTipPermissionBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.location_tip_permission, null, false, bindingComponent);
    }
}
