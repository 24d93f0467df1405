/*
 * Binds a FrameLayout root that holds one ViewStub, which is wrapped in a ViewStubProxy so the
 * stub's layout can be inflated later. The constructor maps two slots, links the proxy back to
 * this binding, registers the binding on the root and schedules a rebind. executeBindings clears
 * the dirty flag and then runs the stub layout's bindings, but only once the stub has been
 * inflated.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class CommonLayoutRootBindingImpl extends CommonLayoutRootBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.K, the ViewStub, maps to index 1 and the root to index 0, which gives the 2 slots
        // requested below.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.K, 1);
    }

    public long mDirtyFlags = -1L;

    public CommonLayoutRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CommonLayoutRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped rather than stored directly because a ViewStub is replaced in the
        // hierarchy once it is inflated; the proxy keeps track of the inflated view and its
        // binding.
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]));
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the proxy to this binding lets the stub's inflated layout be bound with this
        // binding's component when it is created.
        this.stubProxy.setContainingBinding(this);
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
        // getBinding stays null until the stub is inflated, so before that only this binding's own
        // flags are cleared.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
}
