/*
 * Turns an inflated password-change layout into its binding. mapBindings collects the root at
 * index 0 and the seven id'd views at indices 1 to 7 into an array of size 8, and the second
 * constructor casts them into the base class in its parameter order. No variables or observable
 * fields are bound, so the remaining methods only raise and clear a pending-bind flag.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.password_first_edit, 4);
		sViewsWithIds.put(R.id.password_second_edit, 5);
		sViewsWithIds.put(R.id.password_third_edit, 6);
		sViewsWithIds.put(R.id.password_bottom_text, 7);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Entries go to the base constructor by position, not in index order: indices 5, 4 and 6
		// (the three password EditTexts) are passed in that sequence, so swapping two arguments
		// would silently exchange which field holds which input.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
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
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts any variable id and reports success without storing anything, since this layout
	 * declares no variables.
	 */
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
