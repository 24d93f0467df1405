/*
 * Abstract binding for the receive dialog layout: it holds the five views that the generated
 * subclass finds, and it offers inflate methods that load the layout detached from any parent. The
 * constructor only stores the views it is given. Finding them and clearing the root's tag happens
 * in the subclass.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Receive dialog: a close image, two texts, the receive button text and the ad frame.
 */
public abstract class DialogReceiveBinding extends ViewDataBinding {

    public final TextView footerText;
    public final ImageView imageView;
    public final TextView messageText;
    public final FrameLayout rootFrame;
    public final TextView titleText;

    public DialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView messageText, TextView footerText, TextView titleText, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.messageText = messageText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.rootFrame = rootFrame;
    }

    public static DialogReceiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReceiveBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add it, for example to a dialog window.
        return (DialogReceiveBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_receive, null, false, bindingComponent);
    }
}
