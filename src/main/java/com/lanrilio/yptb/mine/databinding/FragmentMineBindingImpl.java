/*
 * Binds the Mine tab layout to FragmentMineBinding. One walk of the inflated tree fills a 20-slot
 * array from the id table, and the constructor casts each slot into its field. Unlike the other
 * bindings in this package, the root here is a FrameLayout. No variables or observed fields exist,
 * so rebinding only sets and clears mDirtyFlags.
 */
package com.lanrilio.yptb.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilio.yptb.res.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

	/**
	 * Null because the layout includes no other layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// view ids mapped to their index in the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot numbers 1 to 19 follow the constructor order of FragmentMineBinding, and 0 is left
		// for the root. For example, mine_nickname_text at 5 becomes clNickName, and
		// mine_invite_no_text at 6 becomes tvQq.
		sViewsWithIds.put(R.id.mine_scroll_view, 1);
		sViewsWithIds.put(R.id.mine_status_view, 2);
		sViewsWithIds.put(R.id.mine_user_layout, 3);
		sViewsWithIds.put(R.id.mine_avatar_image, 4);
		sViewsWithIds.put(R.id.mine_nickname_text, 5);
		sViewsWithIds.put(R.id.mine_invite_no_text, 6);
		sViewsWithIds.put(R.id.mine_account_layout, 7);
		sViewsWithIds.put(R.id.mine_withdrawal_text, 8);
		sViewsWithIds.put(R.id.mine_cash_recycler_view, 9);
		sViewsWithIds.put(R.id.mine_share_layout, 10);
		sViewsWithIds.put(R.id.mine_friend_layout, 11);
		sViewsWithIds.put(R.id.mine_invite_layout, 12);
		sViewsWithIds.put(R.id.mine_about_layout, 13);
		sViewsWithIds.put(R.id.mine_agreement_layout, 14);
		sViewsWithIds.put(R.id.mine_privacy_layout, 15);
		sViewsWithIds.put(R.id.mine_permission_layout, 16);
		sViewsWithIds.put(R.id.mine_header_layout, 17);
		sViewsWithIds.put(R.id.mine_title_text, 18);
		sViewsWithIds.put(R.id.mine_settings_image, 19);
	}
	/**
	 * Every bit is set at creation. invalidateAll in the constructor narrows this to a single bit,
	 * which is still nonzero, so a rebind stays pending.
	 */
	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 20 slots: the root plus nineteen ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast must match the view type in the layout. A mismatch throws ClassCastException
		// here, while the binding is being built.
		super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]
            );
		// Cast to FrameLayout. Changing the root type of the layout means changing both this cast
		// and the rootLayout field.
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Ties this binding to the root view after the root's own tag has been cleared.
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
