/*
 * Creates the receive dialog binding from an inflated view tree. mapBindings fills an array with
 * the root at slot 0 and each id-listed view at the slot given in sViewsWithIds, and the
 * constructor casts those slots into the base class fields. With no variables, binding comes down
 * to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReceiveBindingImpl extends DialogReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.image_view, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.message_text, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.footer_text, 3);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.title_text, 4);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.root_frame, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root at slot 0 plus the five ids at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the number given to its id in the static block, or the cast
        // lands on the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The plain tag held the layout marker that mapBindings looked for; it is cleared once the
        // root has been found.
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
