/*
 * Builds the security-center binding. mapBindings places the root at index 0 and seven id'd views
 * (the header pieces and four row layouts) at indices 1 to 7 of an 8-slot array, which the second
 * constructor casts and passes to the base class. The binding has no variables or observed fields,
 * so its remaining methods only manage a single pending-bind flag.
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

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.security_first_layout, 4);
		sViewsWithIds.put(R.id.security_second_layout, 5);
		sViewsWithIds.put(R.id.security_third_layout, 6);
		sViewsWithIds.put(R.id.account_layout, 7);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not index order: the row
		// layouts go in as indices 7, 4, 6, 5, so reordering them changes which field each row
		// lands in.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root layout's tag once mapBindings has finished reading view tags.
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
