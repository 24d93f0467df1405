/*
 * Binds the home activity layout, which has no variables or binding expressions. The one-view
 * constructor has ViewDataBinding.mapBindings walk the inflated tree and put each view whose id is
 * in viewsWithIds at that index of a 14-slot array, with the root in slot 0. The second
 * constructor hands those slots to the parent's fields. dirtyFlags then follows a fixed cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.lanrilio.yptb.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.main.R$id;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewsWithIds;
    /**
     * Taken from slot 0 of the mapped array, the root of the layout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Non-zero while a rebind is pending; every read and write takes the binding's own lock.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indices 1 to 13 here must match the casts in the second constructor; changing one
        // without the other makes a cast fail or leaves a field holding the wrong view.
        sparseIntArray.put(R$id.homeMapView, 1);
        sparseIntArray.put(R$id.homeConstraint, 2);
        sparseIntArray.put(R$id.homeShapeImage, 3);
        sparseIntArray.put(R$id.homeRecycler, 4);
        sparseIntArray.put(R$id.homeTitleText, 5);
        sparseIntArray.put(R$id.homeLayoutLeft, 6);
        sparseIntArray.put(R$id.homeLayoutRight, 7);
        sparseIntArray.put(R$id.homeImageTop, 8);
        sparseIntArray.put(R$id.homeLottieOne, 9);
        sparseIntArray.put(R$id.homeLottieTwo, 10);
        sparseIntArray.put(R$id.homeGuideline, 11);
        sparseIntArray.put(R$id.homeImageBottom, 12);
        sparseIntArray.put(R$id.frameContent, 13);
    }

    public ActivityHomeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the array size: the root at 0 plus the 13 mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    public ActivityHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[13], (ConstraintLayout) objArr[2], (RecyclerView) objArr[4], (Guideline) objArr[11], (ImageView) objArr[8], (ShapeImageView) objArr[3], (LinearLayout) objArr[7], (LinearLayout) objArr[6], (ImageView) objArr[12], (MapView) objArr[1], (TextView) objArr[5], (LottieAnimationView) objArr[9], (LottieAnimationView) objArr[10]);
        // -1 sets every bit; invalidateAll narrows it to 1 two lines later.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // The tag used to identify the layout is cleared, and setRootTag then records this binding
        // on the root view.
        constraintLayout.setTag((Object) null);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
