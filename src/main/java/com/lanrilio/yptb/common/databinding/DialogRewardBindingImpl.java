/*
 * Builds the reward dialog binding from an inflated view tree. mapBindings returns the root at
 * slot 0 and the six id-listed views at slots 1 to 6, and the constructor casts them into the base
 * fields before keeping the root here. With no variables or expressions, binding only tracks a
 * single dirty bit.
 */
package com.lanrilio.yptb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class DialogRewardBindingImpl extends DialogRewardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.image_icon, 1);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.text_title, 2);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.text_subtitle, 3);
        // The constructor casts the view at this id to LottieAnimationView, so the layout must use
        // that type here or construction throws ClassCastException.
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.lottie_animation, 4);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.text_message, 5);
        sViewsWithIds.put(com.lanrilio.yptb.common.R.id.frame_container, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the fields are assigned before a rebind is requested.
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
        // Nothing is bound, so executing only marks the binding clean; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
