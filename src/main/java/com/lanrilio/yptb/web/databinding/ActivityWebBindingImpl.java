/*
 * Concrete binding for activity_web, built by the web module's DataBinderMapperImpl when a view's
 * tag matches. Its constructor maps the LinearLayout root and four views with ids into an array,
 * passes them to the parent fields, and calls invalidateAll. executeBindings later only resets
 * dirtyFlags, since there are no variables to write into the views.
 */
package com.lanrilio.yptb.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.web.R;

/**
 * A binding with no variables. It only exposes views and tracks a single dirty bit.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Zero while the parent constructor runs, then -1 until invalidateAll narrows it to 1.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Index 0 is the root and view ids take 1 to 4, so mapBindings needs 5 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_bar_view, 1);
        sparseIntArray.put(R.id.back_view, 2);
        sparseIntArray.put(R.id.title_view, 3);
        sparseIntArray.put(R.id.web_container, 4);
    }

    public ActivityWebBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The arguments follow the id table, not index order: slot 2 is the back ImageView, 1 the
        // title bar, 3 the title TextView and 4 the web container.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[3], (LinearLayout) objArr[4]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the layout tag that the mapper matched on this root.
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
            // Reads the flag under the same lock the writers use, so a long value written by
            // invalidateAll or executeBindings is never seen half-updated.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
