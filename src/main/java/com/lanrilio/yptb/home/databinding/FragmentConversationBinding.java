/*
 * Holds final references to the conversation tab's views: the avatar, the user info and login
 * blocks, and two lists, rvCash and rvConversation. The superclass holds the root and the binding
 * state.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Views of the conversation tab, in the parameter order the implementing class passes them.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
    public final ShapeImageView ivUserHead;
    public final LinearLayoutCompat layoutUserInfo;
    public final LinearLayout layoutLogin;
    public final TextView tvLogin;
    public final RecyclerView rvCash;
    public final RecyclerView rvConversation;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View titleBar;

    /**
     * rvCash and rvConversation share a type, so only their order in this call tells them apart.
     */
    public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeImageView ivUserHead, LinearLayoutCompat layoutUserInfo, LinearLayout layoutLogin, TextView tvLogin, RecyclerView rvCash, RecyclerView rvConversation, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutLogin = layoutLogin;
        this.tvLogin = tvLogin;
        this.rvCash = rvCash;
        this.rvConversation = rvConversation;
        this.titleBar = titleBar;
    }
}
