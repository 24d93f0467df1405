/*
 * Maps an index layout into a 9-slot array whose slot 0 root is a LinearLayout that becomes the
 * parent's headerLayout field, so no separate root field is kept. Slots 1 to 8 come from the id
 * table and are cast to app bar, coordinator, toolbar, tab and pager types for the parent
 * constructor. The binding holds no variables, so its rebind cycle only sets and clears the dirty
 * flag.
 */
package com.lanrilio.yptb.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrilio.yptb.res.R;

public class FragmentDoujinIndexBindingImpl extends FragmentDoujinIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.search_text, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentDoujinIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    public FragmentDoujinIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText receives slot 6, which is registered for search_text, and coordinator receives
        // slot 2, registered for content_layout.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (View) bindings[1], (TabLayout) bindings[7], (Toolbar) bindings[4], (TextView) bindings[6], (ViewPager2) bindings[8]);

        // headerLayout is the root, so its tag is cleared here rather than on a rootLayout field.
        this.headerLayout.setTag(null);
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
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; resetting the flag is the whole binding pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
