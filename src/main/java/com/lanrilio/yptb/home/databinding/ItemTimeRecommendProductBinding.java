/*
 * Holds the cover ImageView and the time, original price, price and name TextViews of the
 * R$layout.itemTimeRecommendProduct layout, so callers can fill them directly. The inflate
 * overloads inflate that layout and cast the resolved binding. The constructor sets each final
 * field once, in the order the concrete class reads them from the mapped view array.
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
 * A card of the recommended row: cover, name, price, earnings and sales.
 */
public abstract class ItemTimeRecommendProductBinding extends ViewDataBinding {
    public final ImageView cover;
    /**
     * timeText is a plain TextView; nothing here formats or updates it.
     */
    public final TextView timeText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView nameText;

    public ItemTimeRecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, TextView timeText, TextView originalPriceText, TextView priceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.timeText = timeText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.nameText = nameText;
    }

    /**
     * Uses the default DataBindingComponent, which may be null.
     */
    public static ItemTimeRecommendProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts to this type; a mismatch throws ClassCastException.
     */
    public static ItemTimeRecommendProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemTimeRecommendProductBinding) ViewDataBinding.inflateInternal(inflater, R$layout.itemTimeRecommendProduct, root, attachToRoot, bindingComponent);
    }
}
