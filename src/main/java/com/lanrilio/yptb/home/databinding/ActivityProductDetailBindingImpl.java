/*
 * Maps a product detail layout into a 28-slot array and passes 27 of the slots, each cast to its
 * view type, to the abstract parent. Slot 0, the ConstraintLayout root, is kept here as
 * rootLayout. The static table assigns ids such as banner_view, scroll_view and content_list to
 * slots 1 through 27, and those numbers are what the constructor indexes. Nothing is data-bound,
 * so the dirty flag only moves between being set by invalidateAll and cleared by executeBindings.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilio.yptb.res.R;
import com.zhpan.bannerview.BannerViewPager;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a resource id with a slot. A slot that no view in the inflated layout
        // fills stays null, and the parent field receiving it is then null too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.detail_header, 3);
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
        sViewsWithIds.put(R.id.value_row, 8);
        sViewsWithIds.put(R.id.value_text, 9);
        sViewsWithIds.put(R.id.extra_value_text, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.desc_text, 12);
        sViewsWithIds.put(R.id.option_layout, 13);
        sViewsWithIds.put(R.id.option_frame, 14);
        sViewsWithIds.put(R.id.option_text, 15);
        sViewsWithIds.put(R.id.spec_container, 16);
        sViewsWithIds.put(R.id.first_spec_text, 17);
        sViewsWithIds.put(R.id.second_spec_text, 18);
        sViewsWithIds.put(R.id.third_spec_text, 19);
        sViewsWithIds.put(R.id.summary_text, 20);
        sViewsWithIds.put(R.id.content_list, 21);
        sViewsWithIds.put(R.id.title_bar, 22);
        sViewsWithIds.put(R.id.back_image, 23);
        sViewsWithIds.put(R.id.title_text, 24);
        sViewsWithIds.put(R.id.menu_image, 25);
        sViewsWithIds.put(R.id.secondary_button, 26);
        sViewsWithIds.put(R.id.action_button, 27);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is one more than the highest slot, 27, and sizes the array that mapBindings
        // fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludedLayouts, sViewsWithIds));
    }

    public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 27 appears exactly once, in the parent constructor's parameter
        // order rather than slot order. For example, slot 14 (option_frame) comes first and slot
        // 24 (title_text) comes last. A cast that does not match the inflated view's class throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[14], (ImageView) bindings[23], (BannerViewPager) bindings[2], (Button) bindings[27], (Button) bindings[26], (ConstraintLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[5], (FrameLayout) bindings[22], (RelativeLayout) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[16], (NestedScrollView) bindings[1], (TextView) bindings[6], (RecyclerView) bindings[21], (TextView) bindings[7], (ImageView) bindings[25], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[24]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than combining bits is enough because this binding tracks a
            // single dirty bit.
            mDirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Every id is reported as set while the value is dropped, since no field here stores a
        // variable.
        boolean variableSet = true;

        return variableSet;
    }
}
