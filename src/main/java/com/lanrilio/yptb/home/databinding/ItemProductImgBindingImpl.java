/*
 * Concrete binding for the image page. mapBindings fills a two-slot array: slot 0 is the
 * FrameLayout root and slot 1 is the view with id ivProductImg, which the constructor casts to
 * ShapeImageView for the parent field. After construction the dirty flag is 1, so
 * hasPendingBindings is true until executeBindings clears it. No variables exist, so that step
 * writes nothing.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.res.R;

public class ItemProductImgBindingImpl extends ItemProductImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only non-root slot.
        sViewsWithIds.put(R.id.ivProductImg, 1);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemProductImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus ivProductImg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    public ItemProductImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the view with that id is not a ShapeImageView.
        super(bindingComponent, root, 0, (ShapeImageView) bindings[1]);

        // Slot 0 must hold a FrameLayout for this cast to succeed.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings; hasPendingBindings reads only the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching ivProductImg.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }
}
