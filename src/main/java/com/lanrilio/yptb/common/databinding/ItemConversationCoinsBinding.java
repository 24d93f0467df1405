package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with no child views bound by field; only the root is held.
 */
public abstract class ItemConversationCoinsBinding extends ViewDataBinding {


    public ItemConversationCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemConversationCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationCoinsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemConversationCoinsBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.item_conversation_coins, null, false, bindingComponent);
    }
}
