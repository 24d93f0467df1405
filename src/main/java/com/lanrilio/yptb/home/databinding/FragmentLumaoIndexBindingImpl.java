/*
 * Maps an index screen layout into a 17-slot array. Slot 0 is the ConstraintLayout root, kept as
 * rootLayout. Slots 1 to 16 hold the profile bar, search bar, refresh layout, banner, entry views
 * and three RecyclerViews, and they are cast and passed in the parent's parameter order. No
 * variables are bound, so invalidateAll only marks the binding dirty and requests a rebind, and
 * executeBindings only marks it clean.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrilio.yptb.res.R;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentLumaoIndexBindingImpl extends FragmentLumaoIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.profile_bar, 2);
        sViewsWithIds.put(R.id.profile_name_text, 3);
        sViewsWithIds.put(R.id.profile_layout, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.search_text, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.banner_layout, 9);
        sViewsWithIds.put(R.id.home_banner, 10);
        sViewsWithIds.put(R.id.menu_list, 11);
        sViewsWithIds.put(R.id.first_entry, 12);
        sViewsWithIds.put(R.id.second_entry, 13);
        sViewsWithIds.put(R.id.entry_list, 14);
        sViewsWithIds.put(R.id.third_entry, 15);
        sViewsWithIds.put(R.id.content_list, 16);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentLumaoIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 through 16; an id added at slot 17 would need 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentLumaoIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed slots make the argument order critical. Five LinearLayouts (slots 2, 15, 12,
        // 13, 6) and three RecyclerViews (slots 11, 16, 14) are told apart only by position, so a
        // swap compiles and binds the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ShapeImageView) bindings[5], (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[3], (BannerViewPager) bindings[10], (RecyclerView) bindings[11], (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[8], (LinearLayout) bindings[6], (RecyclerView) bindings[14], (View) bindings[1], (TextView) bindings[7]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, although the value is not stored anywhere.
        boolean variableSet = true;

        return variableSet;
    }
}
