/*
 * Builds the wallet screen binding. mapBindings places the root ConstraintLayout at index 0 and
 * the six id'd views at indices 1 to 6, the second constructor casts those into the base fields,
 * and invalidateAll then schedules one binding pass. With no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrilio.yptb.res.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.wallet_header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.wallet_side_text, 4);
		sViewsWithIds.put(R.id.wallet_tab_layout, 5);
		sViewsWithIds.put(R.id.wallet_view_pager, 6);
	}
	public long mDirtyFlags = -1;
	/**
	 * Unlike the LinearLayout roots of the other screens in this package, this root is cast to
	 * ConstraintLayout, so the layout's top-level element must be one or construction throws
	 * ClassCastException.
	 */
	public final ConstraintLayout rootLayout;

	public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Size 7 is the six mapped ids plus the root at index 0. A new id added to sViewsWithIds
		// needs this count raised too, or its index falls outside the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// titleText receives index 3 (header_title_text) and balanceText receives index 4
		// (wallet_side_text). The pager is index 6 and the tabs are index 5.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[6]
            , (TabLayout) bindings[5]
            );
		this.rootLayout = (ConstraintLayout) bindings[0];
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

	/**
	 * Reports true from construction until executeBindings has run, because invalidateAll in the
	 * constructor leaves the flag at 1.
	 */
	@Override
	public boolean hasPendingBindings() {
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
