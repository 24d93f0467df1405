/*
 * Binds one wallet tab layout to FragmentWalletPersonBinding. One walk of the inflated tree fills
 * a four-slot array from the id table, and the constructor casts the slots into the count text,
 * the refresh layout and the list. The layout has no variables, so invalidateAll only marks a
 * rebind and executeBindings only clears that mark.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lanrilio.yptb.res.R;

public class FragmentWalletPersonBindingImpl extends FragmentWalletPersonBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 3 follow the constructor order, and slot 0 is the root LinearLayout.
		sViewsWithIds.put(R.id.wallet_count_text, 1);
		sViewsWithIds.put(R.id.refresh_layout, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
	}
	/**
	 * -1 sets every bit, so a pending rebind is reported from the moment of creation.
	 */
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public FragmentWalletPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root plus three ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public FragmentWalletPersonBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag, then setRootTag records this binding on the root view.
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
