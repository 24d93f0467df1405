/*
 * Binds the deep-link dialog's views, with no data to bind. The constructor finds the views by
 * slot, passes five to the parent, keeps the outer root and marks itself dirty. executeBindings
 * only clears that mark, as there are no variables or observed fields.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Deep-link dialog with an inner ConstraintLayout, a title, a message, a footer and a confirm button.
 */
public class DialogDeepLinkBindingImpl extends DialogDeepLinkBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0 without an
        // entry here, so there are six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.root_layout, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.title_text, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.message_text, 3);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.footer_text, 4);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.confirm_button, 5);
    }

    /**
     * Starts at -1; invalidateAll sets 1 and executeBindings sets 0, and hasPendingBindings
     * reports true for any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public DialogDeepLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogDeepLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: title 2, inner layout 1,
        // button 5, message 3, footer 4. The 0 means no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[1], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root view,
        // where DataBindingUtil looks it up.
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
