/*
 * Wraps a layout whose single captured view is the ShapeImageView ivProductImg. The field is final
 * and is set only by the constructor, from slot 1 of the mapped views.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * A banner page: one rounded image.
 */
public abstract class ItemProductImgBinding extends ViewDataBinding {
    public final ShapeImageView ivProductImg;

    public ItemProductImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeImageView ivProductImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImg = ivProductImg;
    }
}
