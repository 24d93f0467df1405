/*
 * Holds direct references to the seven child views of the R$layout.itemPddProduct layout, so
 * callers can set images and text without looking views up. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal and cast the binding the library resolves
 * for it. That binding fills these fields through the constructor. Callers then write to the views
 * themselves, since nothing here sets their content.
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
 * A row of the product list: cover, name, prices, earnings and coupon.
 */
public abstract class ItemPddProductBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor. It holds the view mapped from
     * the layout id of the same meaning, such as shop_name for shopName.
     */
    public final ImageView cover;
    public final TextView tag;
    public final TextView sales;
    public final TextView shopName;
    public final TextView price;
    public final TextView originalPrice;
    public final TextView title;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete class
     * passes 0.
     */
    public ItemPddProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView tag, TextView sales, TextView shopName, TextView price, TextView originalPrice, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.tag = tag;
        this.sales = sales;
        this.shopName = shopName;
        this.price = price;
        this.originalPrice = originalPrice;
        this.title = title;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
     * set.
     */
    public static ItemPddProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the layout resolves to a binding of this type. With attachToRoot
     * true, the inflated view is added to root at once.
     */
    public static ItemPddProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemPddProductBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemPddProduct, root, attachToRoot, bindingComponent);
    }
}
