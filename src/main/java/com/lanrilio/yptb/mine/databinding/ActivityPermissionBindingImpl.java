/*
 * Assembles the permission screen binding. mapBindings fills a 14-slot array with the root at
 * index 0 and thirteen id'd views at indices 1 to 13, and the second constructor casts them and
 * hands them to the base class by position. The binding holds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings merely set, test and clear one flag.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.permission_first_layout, 4);
		sViewsWithIds.put(R.id.permission_first_text, 5);
		sViewsWithIds.put(R.id.permission_second_layout, 6);
		sViewsWithIds.put(R.id.permission_second_text, 7);
		sViewsWithIds.put(R.id.permission_third_layout, 8);
		sViewsWithIds.put(R.id.permission_third_text, 9);
		sViewsWithIds.put(R.id.permission_fourth_layout, 10);
		sViewsWithIds.put(R.id.permission_fourth_text, 11);
		sViewsWithIds.put(R.id.permission_fifth_layout, 12);
		sViewsWithIds.put(R.id.permission_switch, 13);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 14 is the thirteen entries in sViewsWithIds plus the root slot.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast must match the view's real class in the layout, or construction throws
		// ClassCastException. For example, index 13 (permission_switch) must be a SwitchCompat and
		// becomes permissionSwitch, while index 12 (permission_fifth_layout) becomes fifthSection.
		super(bindingComponent, root, 0,
            (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (SwitchCompat) bindings[13]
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
	 * Returns true for every id without storing the value, since the layout declares no variables.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because the constructor registers zero local fields, so there is nothing
		// to observe.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
