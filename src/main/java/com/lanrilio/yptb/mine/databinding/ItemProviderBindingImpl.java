/*
 * Concrete binding for item_provider with no variables. It resolves the icon and the two text
 * views by id and hands them to the parent. It keeps a single dirty flag, which invalidateAll sets
 * and executeBindings clears without touching any view.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ItemProviderBindingImpl extends ItemProviderBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// The indices are not in field order: slot 1 holds item_second_text and slot 2 holds
		// item_first_text. The constructor casts them back to match, so bindings[2] becomes
		// firstText and bindings[1] becomes secondText.
		sViewsWithIds.put(R.id.item_second_text, 1);
		sViewsWithIds.put(R.id.item_first_text, 2);
		sViewsWithIds.put(R.id.item_icon_image, 3);
	}
	public long mDirtyFlags = -1;
	public final LinearLayout rootLayout;

	public ItemProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at index 0 and the three views with ids at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public ItemProviderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's layout tag once mapping has read it.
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
		// Returns true for any id while storing nothing, because no variables exist here.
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
