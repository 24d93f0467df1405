/*
 * Abstract binding that holds one TextView and one ImageView, which a subclass passes in after
 * mapping its layout.
 */
package com.lanrilio.yptb.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CityItemBinding extends ViewDataBinding {

    public final ImageView cityImageView;
    public final TextView cityTextView;
    /**
     * The TextView comes before the ImageView here, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityTextView, ImageView cityImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityImageView = cityImageView;
        this.cityTextView = cityTextView;
    }
}
