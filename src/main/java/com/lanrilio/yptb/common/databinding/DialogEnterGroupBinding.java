/*
 * Declares the group dialog's five views as final fields, which DialogEnterGroupBindingImpl looks
 * up in the inflated layout and passes in through this constructor. The inflate methods create
 * that subclass through the data binding runtime.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Group dialog: a close image shown later, the captured content with the group image, the save button and the ad frame.
 */
public abstract class DialogEnterGroupBinding extends ViewDataBinding {

    public final TextView actionButton;
    public final LinearLayout content;
    public final FrameLayout rootFrame;
    public final ImageView title;
    public final ImageView topImage;

    /**
     * rootFrame is a child FrameLayout found by id, not the layout's root view.
     */
    public DialogEnterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topImage, LinearLayout content, ImageView title, TextView actionButton, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.content = content;
        this.title = title;
        this.actionButton = actionButton;
        this.rootFrame = rootFrame;
    }

    public static DialogEnterGroupBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEnterGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and left unattached, so the caller places the returned root
        // itself.
        return (DialogEnterGroupBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.dialog_enter_group, null, false, bindingComponent);
    }
}
