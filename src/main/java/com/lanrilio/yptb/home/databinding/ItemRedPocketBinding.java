/*
 * Holds the avatar ImageView, the content LinearLayout, and the title and subtitle TextViews of
 * the R$layout.itemRedPocket layout. The inflate overloads inflate that layout and cast the
 * resolved binding to this class. The constructor is the only writer of these final fields, and
 * callers make any change to text or appearance on them directly.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilio.yptb.home.R$layout;

/**
 * A red pocket of the conversation list: avatar, and the pocket whose background shows if it is still open.
 */
public abstract class ItemRedPocketBinding extends ViewDataBinding {
    public final ImageView ivUserHead;
    /**
     * Exposed as a LinearLayout, so callers get container methods on it rather than text methods.
     */
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemRedPocketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserHead, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static ItemRedPocketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the layout maps to another binding type.
     */
    public static ItemRedPocketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRedPocketBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemRedPocket, root, attachToRoot, bindingComponent);
    }
}
