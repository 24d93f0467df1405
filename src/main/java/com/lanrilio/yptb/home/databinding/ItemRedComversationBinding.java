/*
 * Gives direct access to the avatar ImageView and the count and title TextViews of the
 * R$layout.itemRedComversation layout. The inflate overloads inflate that layout and cast the
 * resolved binding to this class, whose fields the constructor fills once. The caller then sets
 * content on those views.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilio.yptb.home.R$layout;

/**
 * A message of the conversation list: avatar, nickname and text.
 */
public abstract class ItemRedComversationBinding extends ViewDataBinding {
    public final ImageView ivUserHead;
    public final TextView count;
    public final TextView title;

    public ItemRedComversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserHead, TextView count, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.count = count;
        this.title = title;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ItemRedComversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, adding the view to a parent is left to the caller.
     */
    public static ItemRedComversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRedComversationBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemRedComversation, root, attachToRoot, bindingComponent);
    }
}
