/*
 * Holds the six child views of the R$layout.itemProduct cell, so callers can fill the cover, tag,
 * sales, original price, title and price directly. The inflate overloads inflate that layout and
 * cast the binding the library resolves for it. The constructor is the only place the final view
 * fields get their values.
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
 * A cell of the product grid: cover, name, prices and earnings.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    /**
     * Set once from the mapped view array. The field order here differs from
     * ItemPddProductBinding, so the Impl's slot numbers must follow this constructor's parameter
     * order.
     */
    public final ImageView cover;
    public final TextView tag;
    public final TextView sales;
    public final TextView originalPrice;
    public final TextView title;
    public final TextView price;

    public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView tag, TextView sales, TextView originalPrice, TextView title, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.tag = tag;
        this.sales = sales;
        this.originalPrice = originalPrice;
        this.title = title;
        this.price = price;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout argument fixes which tree is inflated. The cast throws ClassCastException if that
     * layout maps to another binding type.
     */
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemProduct, root, attachToRoot, bindingComponent);
    }
}
