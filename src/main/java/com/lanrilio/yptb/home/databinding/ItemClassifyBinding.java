/*
 * Holds the typed views of a classify cell, image and name, with inflate helpers that load
 * R$layout.itemClassify.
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
 * A cell of the classify grid: icon and title.
 */
public abstract class ItemClassifyBinding extends ViewDataBinding {
    /**
     * Final, so each field refers to one view for the binding's whole life.
     */
    public final ImageView image;
    public final TextView name;

    public ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public static ItemClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, so both overloads inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot follow the LayoutInflater.inflate contract. The result is cast to
        // ItemClassifyBinding.
        return (ItemClassifyBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemClassify, root, attachToRoot, bindingComponent);
    }
}
