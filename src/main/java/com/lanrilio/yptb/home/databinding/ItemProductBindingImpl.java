/*
 * Concrete binding for the itemProduct cell. Construction maps the inflated tree into a seven-slot
 * array, passes slots 1 to 6 to the parent's view fields, keeps slot 0 as rootLayout, and then
 * marks itself dirty. The dirty flag is the only state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. With no variables, nothing is written to the views.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilio.yptb.res.R;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the parent constructor's parameter order: original_price is 4 and
        // price is 6 here, unlike in the row binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.sales, 3);
        sViewsWithIds.put(R.id.original_price, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.price, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds -1 before construction, is set to 1 by invalidateAll in the constructor, and becomes 0
     * once bindings execute.
     */
    public long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[6] is the view with id price and lands in the price field. A view
        // at that slot that is not a TextView fails this cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the inflation tag from the root and records this binding on it instead.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        // Ensures hasPendingBindings reports true until the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Scheduled after leaving the lock; the rebind itself happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no expressions depend on variables.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
