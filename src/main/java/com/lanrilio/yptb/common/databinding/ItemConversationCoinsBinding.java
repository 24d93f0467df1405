/*
 * Abstract binding for one account row. It holds the amount and name text views, which the
 * subclass finds by id and passes in that order, and inflate loads the row with no parent.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One account row of the home map screen: its amount and its name.
 */
public abstract class ItemConversationCoinsBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView nameText;

    public ItemConversationCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.nameText = nameText;
    }

    public static ItemConversationCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationCoinsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Only a parentless inflate exists for this row, so attaching it to a container is left to
        // the caller.
        return (ItemConversationCoinsBinding)inflateInternal(inflater, com.lanrilio.yptb.common.R.layout.item_conversation_coins, null, false, bindingComponent);
    }
}
