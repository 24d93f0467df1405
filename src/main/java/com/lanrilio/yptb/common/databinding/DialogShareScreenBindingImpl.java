/*
 * Builds the share screen binding from the inflated tree. mapBindings puts the outer root at slot
 * 0 and the four id-listed views at slots 1 to 4, and the constructor casts them in that order
 * into the base fields. The outer root is kept in rootLayout2 because the base class already has a
 * rootLayout field for the inner view. The layout has no expressions, so only a dirty bit is
 * tracked.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogShareScreenBindingImpl extends DialogShareScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // root_layout is a child of the root view, not the root itself, so it gets its own slot.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.root_layout, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.image_icon, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.image_secondary, 3);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.text_title, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogShareScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogShareScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // Slot 0 holds the root view that was passed to mapBindings.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
