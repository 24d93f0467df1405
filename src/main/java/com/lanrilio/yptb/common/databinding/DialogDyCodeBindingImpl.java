/*
 * Fills the code dialog's views from the inflated layout and binds no data. The constructor maps
 * five ids to slots, hands those views to the parent in slot order, keeps the FrameLayout root and
 * marks itself dirty. A later executeBindings just clears the mark.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogDyCodeBindingImpl extends DialogDyCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; the root takes slot 0, so mapBindings is asked
        // for six.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.content, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.iv_generate_poster, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.defunct_head, 3);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.save_button, 4);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.close_button, 5);
    }

    /**
     * Holds -1 until invalidateAll sets 1; executeBindings resets it to 0, and any non-zero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;

    public DialogDyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogDyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 line up with the parent's parameters. The 0 means no observed fields, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag leaves this binding stored on
        // the root view.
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
