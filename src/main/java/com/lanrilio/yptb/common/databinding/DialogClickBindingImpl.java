/*
 * Binds the dialog_click layout: an outer root ConstraintLayout, an inner ConstraintLayout, two
 * TextViews and a Button, with no variables. The constructor maps five slots, hands four of them
 * to the base class, clears the outer root's tag, registers this binding and schedules a rebind.
 * executeBindings only clears the dirty flag, so titles, messages and click handling are set by
 * callers through the exposed fields.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogClickBindingImpl extends DialogClickBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.i, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.A, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.B, 3);
        // Slots: R.id.i goes to 1, R.id.A to 2, R.id.B to 3 and R.id.x to 4. The outer root takes
        // 0, which gives the 5 slots requested below.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.x, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's rootLayout gets index 1, the inner ConstraintLayout, while the outer
        // root at index 0 is kept separately in rootLayout2. Index 4 becomes confirmButton, index
        // 2 titleText and index 3 messageText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
