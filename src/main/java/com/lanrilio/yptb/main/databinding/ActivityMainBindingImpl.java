/*
 * Binds the main activity layout, which has no variables or binding expressions.
 * ViewDataBinding.mapBindings fills a 13-slot array, with the root LinearLayout at 0 and each view
 * whose id is in viewsWithIds at its index. The second constructor casts those slots into the
 * parent's fields. dirtyFlags runs the same cycle as the home binding: it is set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
 */
package com.lanrilio.yptb.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.common.widget.NoScrollViewPager;
import com.lanrilio.yptb.main.R$id;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the mapped array, the root of the layout.
     */
    public final LinearLayout rootLayout;
    /**
     * Non-zero while a rebind is pending; it is guarded by the binding's own lock.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notification ever causes a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each index must match a cast in the second constructor; for example, mainViewPager at 1
        // becomes objArr[1], cast to NoScrollViewPager.
        sparseIntArray.put(R$id.mainViewPager, 1);
        sparseIntArray.put(R$id.mainTabLayoutOne, 2);
        sparseIntArray.put(R$id.mainTabLayoutTwo, 3);
        sparseIntArray.put(R$id.mainTabImageOne, 4);
        sparseIntArray.put(R$id.mainTextOne, 5);
        sparseIntArray.put(R$id.mainTabLayoutFour, 6);
        sparseIntArray.put(R$id.mainTabImageTwo, 7);
        sparseIntArray.put(R$id.mainTextThree, 8);
        sparseIntArray.put(R$id.mainTabLayoutThree, 9);
        sparseIntArray.put(R$id.bottomTabImage, 10);
        sparseIntArray.put(R$id.mainTextTwo, 11);
        sparseIntArray.put(R$id.frameContent, 12);
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 13 slots: the root at 0 plus the 12 mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[12], (ImageView) objArr[4], (ImageView) objArr[10], (ImageView) objArr[7], (LinearLayout) objArr[2], (LinearLayout) objArr[3], (LinearLayout) objArr[9], (LinearLayout) objArr[6], (TextView) objArr[5], (TextView) objArr[11], (TextView) objArr[8], (NoScrollViewPager) objArr[1]);
        // -1 sets every bit before invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // The tag used to identify the layout is cleared, then setRootTag records this binding on
        // the root view.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any id is accepted and no value is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to apply, executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
