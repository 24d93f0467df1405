/*
 * Builds the settings screen binding. mapBindings fills a 13-slot array with the root at index 0
 * and twelve id'd views (the header, seven row layouts and two row labels), then the second
 * constructor casts each into the base class by position. The layout binds no variables, so the
 * lifecycle is just invalidateAll raising a flag and executeBindings clearing it.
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.settings_first_layout, 4);
		sViewsWithIds.put(R.id.settings_second_layout, 5);
		sViewsWithIds.put(R.id.settings_third_layout, 6);
		sViewsWithIds.put(R.id.settings_fourth_layout, 7);
		sViewsWithIds.put(R.id.settings_fourth_text, 8);
		sViewsWithIds.put(R.id.settings_fifth_layout, 9);
		sViewsWithIds.put(R.id.settings_fifth_text, 10);
		sViewsWithIds.put(R.id.account_layout, 11);
		sViewsWithIds.put(R.id.settings_sixth_layout, 12);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 13 is the twelve ids in sViewsWithIds plus the root. The ids are numbered 1 to 12 with
		// no gaps, so every slot is used.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Index 11 (account_layout) and index 12 (settings_sixth_layout) go in after index 9, and
		// the three TextViews come last as 3, 10, 8. This order must track the base constructor's
		// parameters exactly.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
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
