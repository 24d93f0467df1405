/*
 * Holds the typed views of a cash grid cell, with two inflate helpers that build the cell from its
 * layout.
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
 * A cell of the cash grid: its icon, amount and action label.
 */
public abstract class ItemCashBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView amount;

    public ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView amount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.amount = amount;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    public static ItemCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R$layout.itemCash under root, attaching it if attachToRoot is
        // true, and returns the layout's binding. The cast fails if that layout binds to another
        // class.
        return (ItemCashBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemCash, root, attachToRoot, bindingComponent);
    }
}
