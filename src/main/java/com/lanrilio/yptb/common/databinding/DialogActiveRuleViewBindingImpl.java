/*
 * Binds a layout with a root LinearLayout and two ImageViews, and has no variables. The
 * constructor maps three slots, clears the root's tag, registers this binding on the root and
 * schedules a rebind. executeBindings only resets the dirty flag.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogActiveRuleViewBindingImpl extends DialogActiveRuleViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.p, 1);
        // R.id.p fills index 1 and R.id.h fills index 2. The root LinearLayout is at index 0.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.h, 2);
    }

    public long mDirtyFlags = -1L;

    public DialogActiveRuleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogActiveRuleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes cross over: index 2 is passed first and becomes ruleImageView, and index 1
        // becomes activeImageView. So R.id.p ends up as activeImageView and R.id.h as
        // ruleImageView, and any swap here silently exchanges the two fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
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
