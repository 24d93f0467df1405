/*
 * Concrete binding for the privacy dialog layout. mapBindings fills eight slots, and the
 * constructor casts them into the inherited view fields and the root LinearLayout. mDirtyFlags
 * records whether a rebind is pending. With no variables or observed fields, executeBindings only
 * resets the flag.
 */
package com.lanrilio.yptb.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.launcher.R$id;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 are assigned here and slot 0 is the root, which is why mapBindings is asked for
    // 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.contentLayout, 1);
    sViewsWithIds.put(R$id.titleText, 2);
    sViewsWithIds.put(R$id.contentText, 3);
    sViewsWithIds.put(R$id.tipsText, 4);
    sViewsWithIds.put(R$id.dividerView, 5);
    sViewsWithIds.put(R$id.cancelText, 6);
    sViewsWithIds.put(R$id.confirmText, 7);
  }

  // views
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: slot 1 is cast to ConstraintLayout, slot 5 to a
    // plain View, and slots 2, 7, 3, 4 and 6 to TextView. A layout view of another type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (View) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
