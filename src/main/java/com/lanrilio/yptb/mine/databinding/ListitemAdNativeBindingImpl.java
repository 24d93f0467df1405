/*
 * Concrete binding for listitem_ad_native with no variables and no views with ids. It only wraps
 * the FrameLayout root and keeps one dirty flag.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ListitemAdNativeBindingImpl extends ListitemAdNativeBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts and the id table is empty, so mapBindings fills nothing
		// but the root.
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
	}
	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public ListitemAdNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// One slot is enough, because index 0 holds the root and no view id needs another slot.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ListitemAdNativeBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// No view arguments follow, matching the parent constructor, which takes none.
		super(bindingComponent, root, 0
            );
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// requestRebind schedules executeBindings, which here only resets mDirtyFlags to 0.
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
