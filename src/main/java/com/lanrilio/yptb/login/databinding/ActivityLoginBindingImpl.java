/*
 * Concrete binding for the login layout. The short constructor has mapBindings collect twelve
 * slots. The long one casts slots 1 to 11 into the inherited fields and keeps slot 0, the root, as
 * scrollView. mDirtyFlags tracks pending rebinds, and with no variables or observed fields a
 * rebind only clears it.
 */
package com.lanrilio.yptb.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.login.R$id;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 11, so the array needs 12 entries with the root at 0.
    // agreementText takes slot 5, which the constructor passes on as forgotPassword.
    sViewsWithIds.put(R$id.titleText, 1);
    sViewsWithIds.put(R$id.accountInput, 2);
    sViewsWithIds.put(R$id.passwordInput, 3);
    sViewsWithIds.put(R$id.agreementCheckBox, 4);
    sViewsWithIds.put(R$id.agreementText, 5);
    sViewsWithIds.put(R$id.actionText, 6);
    sViewsWithIds.put(R$id.registerLink, 7);
    sViewsWithIds.put(R$id.rootLayout, 8);
    sViewsWithIds.put(R$id.buttonsLayout, 9);
    sViewsWithIds.put(R$id.logoImage, 10);
    sViewsWithIds.put(R$id.avatarImage, 11);
  }

  // views
  public final NestedScrollView scrollView;

  public long mDirtyFlags = -1;

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[4]
        , (ConstraintLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[11]
        , (TextView) bindings[6]
        , (ImageView) bindings[10]
        , (EditText) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (EditText) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    // Clearing the root's plain tag and then calling setRootTag leaves the binding attached to the
    // root, while removing the layout tag that DataBinderMapperImpl checks.
    this.scrollView.setTag(null);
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

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets mDirtyFlags to 0, which makes hasPendingBindings false until invalidateAll sets it
   * to 1 again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
