/*
 * Builds the personal-info screen binding. mapBindings gathers the root at index 0 and eight id'd
 * views, including a ShapeImageView avatar, into a 9-slot array, and the second constructor casts
 * each entry into the base class by position. No variables are bound, so a binding pass does
 * nothing but clear the dirty flag set in the constructor.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.res.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_layout, 1);
		sViewsWithIds.put(R.id.back_image, 2);
		sViewsWithIds.put(R.id.header_title_text, 3);
		sViewsWithIds.put(R.id.person_avatar_layout, 4);
		sViewsWithIds.put(R.id.person_avatar_image, 5);
		sViewsWithIds.put(R.id.person_first_text, 6);
		sViewsWithIds.put(R.id.person_second_layout, 7);
		sViewsWithIds.put(R.id.person_second_text, 8);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Index 5 must be a ShapeImageView from the imported library; a plain ImageView there
		// would fail this cast at construction.
		super(bindingComponent, root, 0,
            (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ShapeImageView) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Records this binding on the root view so it can be found from that view later;
		// invalidateAll then marks one pass pending and asks for a rebind.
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

	/**
	 * Nothing is written to views here. Clearing the flag under the lock is the whole pass, after
	 * which hasPendingBindings returns false until invalidateAll runs again.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
