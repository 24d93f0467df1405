/*
 * Fills the poster dialog's views from the inflated layout and binds no data. The constructor maps
 * six ids to slots, passes those views to the parent in slot order, keeps the LinearLayout root
 * and marks itself dirty. executeBindings only clears that mark.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogGeneratePosterBindingImpl extends DialogGeneratePosterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each entry gives an id's index in the bindings array; the root takes index 0, so seven
        // slots are mapped for six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.top_left_image, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.content, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.defunct_head, 3);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.hint_text, 4);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.user_id_code, 5);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.title_text, 6);
    }

    /**
     * Holds -1 until invalidateAll sets 1; executeBindings resets it to 0, and hasPendingBindings
     * is true for any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public DialogGeneratePosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogGeneratePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 feed the parent's parameters in order; the 0 means no observed fields, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root, where
        // DataBindingUtil finds it.
        this.rootLayout.setTag(null);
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
