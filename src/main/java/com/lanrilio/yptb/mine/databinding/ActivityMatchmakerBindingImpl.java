/*
 * Builds the matchmaker screen's binding from an inflated view tree. mapBindings walks the root,
 * placing the root at index 0 and each view whose id is in sViewsWithIds at that id's index, and
 * the second constructor casts those entries into the base class fields. The screen binds no
 * variables, so the dirty-flag methods only track whether an initial, empty binding pass is still
 * pending.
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

public class ActivityMatchmakerBindingImpl extends ActivityMatchmakerBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Indices 1 to 10 are taken here and index 0 is the root, which is why the array size passed
	 * to mapBindings is 11.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.matchmaker_first_text, 4);
		sViewsWithIds.put(R.id.matchmaker_second_text, 5);
		sViewsWithIds.put(R.id.matchmaker_divider, 6);
		sViewsWithIds.put(R.id.matchmaker_first_layout, 7);
		sViewsWithIds.put(R.id.matchmaker_second_layout, 8);
		sViewsWithIds.put(R.id.matchmaker_third_layout, 9);
		sViewsWithIds.put(R.id.matchmaker_fourth_layout, 10);
	}
	/**
	 * Any nonzero value means a binding pass is pending. The -1 is replaced by 1 in invalidateAll
	 * before the constructor returns, and executeBindings resets it to 0.
	 */
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivityMatchmakerBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public ActivityMatchmakerBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Writes to a non-volatile long are not guaranteed to be atomic in Java, so the flag is
		// touched only while holding this binding's monitor, the same lock that hasPendingBindings
		// and executeBindings take.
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
