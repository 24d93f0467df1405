/*
 * Concrete binding for the register layout. mapBindings collects nine slots, and the long
 * constructor casts slots 1 to 8 into the inherited fields and keeps the root from slot 0 as
 * scrollView. mDirtyFlags marks a pending rebind, which executeBindings clears without binding
 * anything.
 */
package com.lanrilio.yptb.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.login.R$id;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight view ids get slots 1 to 8, so together with the root at 0 the array size passed to
    // mapBindings is 9.
    sViewsWithIds.put(R$id.titleText, 1);
    sViewsWithIds.put(R$id.accountInput, 2);
    sViewsWithIds.put(R$id.passwordInput, 3);
    sViewsWithIds.put(R$id.confirmPasswordInput, 4);
    sViewsWithIds.put(R$id.agreementCheckBox, 5);
    sViewsWithIds.put(R$id.agreementText, 6);
    sViewsWithIds.put(R$id.forgotPassword, 7);
    sViewsWithIds.put(R$id.actionText, 8);
  }

  // views
  public final NestedScrollView scrollView;

  public long mDirtyFlags = -1;

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow each id's type: slot 5 to CheckBox, slots 3, 4 and 2 to EditText, and slots 8,
    // 7, 6 and 1 to TextView. A mismatched view type in the layout throws ClassCastException.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (TextView) bindings[8]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero covers both the initial -1 and the 1 set by invalidateAll.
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
