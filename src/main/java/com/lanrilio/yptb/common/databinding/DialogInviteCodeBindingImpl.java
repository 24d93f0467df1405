/*
 * Binds the invite-code dialog layout to its views: mapBindings finds them once by tag and id, the
 * constructor passes the icon image to the base class, and the root linear layout is kept here.
 * The layout has no variables or expressions, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInviteCodeBindingImpl extends DialogInviteCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon goes in slot 1 of the bindings array and the root takes slot 0, which is why
        // the array size passed to mapBindings is 2.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.icon_image, 1);
    }

    /**
     * -1 sets every bit, so the binding starts dirty; the constructor's invalidateAll then narrows
     * this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
