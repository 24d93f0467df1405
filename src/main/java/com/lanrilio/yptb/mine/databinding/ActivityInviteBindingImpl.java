/*
 * Binds the invite layout: eleven view ids map to slots 1 to 11, mapBindings fills a twelve-slot
 * array, and the constructor casts the slots into the base fields. Here the root is a FrameLayout
 * and the header views sit at the end, in slots 9 to 11. Binding work is only a dirty flag that is
 * set and cleared.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.res.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.invite_scroll_view, 1);
		sViewsWithIds.put(R.id.invite_code_text, 2);
		sViewsWithIds.put(R.id.copy_code_layout, 3);
		sViewsWithIds.put(R.id.copy_link_layout, 4);
		// This id fills the inviteCodeDialogButton field, since slot 5 feeds the fifth view
		// argument of the base constructor.
		sViewsWithIds.put(R.id.invite_qr_layout, 5);
		sViewsWithIds.put(R.id.invite_share_layout, 6);
		sViewsWithIds.put(R.id.invite_code_input, 7);
		sViewsWithIds.put(R.id.invite_submit_text, 8);
		sViewsWithIds.put(R.id.header_layout, 9);
		sViewsWithIds.put(R.id.back_image, 10);
		sViewsWithIds.put(R.id.header_title_text, 11);
	}
	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Twelve slots: slot 0 for the root and 1 to 11 for the mapped ids, with 11 the highest
		// index in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            );
		// Cast to FrameLayout, so the layout's root must be a FrameLayout or this throws
		// ClassCastException.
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
		// Accepts every variable id and stores nothing, since the class keeps no variable fields.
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
