/*
 * Builds the service-center binding. mapBindings puts the root at index 0 and seven id'd views (a
 * header with back image and title, plus four service row layouts) at indices 1 to 7, and the
 * second constructor casts them into the base class by position. invalidateAll in the constructor
 * marks one empty binding pass as pending, and executeBindings completes it by clearing the flag.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.service_first_layout, 4);
		sViewsWithIds.put(R.id.service_second_layout, 5);
		sViewsWithIds.put(R.id.service_third_layout, 6);
		sViewsWithIds.put(R.id.service_fourth_layout, 7);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The row layouts are passed as indices 6 and 5, then the header pieces, then 4 and 7,
		// matching the base constructor's parameter order. Each cast must match the layout's view
		// type or a ClassCastException is thrown.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// A plain nonzero test: the flag is 1 after invalidateAll and 0 after executeBindings.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
