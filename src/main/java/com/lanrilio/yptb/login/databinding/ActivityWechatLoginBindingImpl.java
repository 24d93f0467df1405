/*
 * Concrete binding for the activity_wechat_login layout. mapBindings collects eight slots, and the
 * long constructor casts slots 1 to 7 into the inherited fields and keeps slot 0 as rootLayout.
 * mDirtyFlags tracks pending rebinds, which executeBindings clears without setting any view.
 */
package com.lanrilio.yptb.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.lanrilio.yptb.login.R$id;

public class ActivityWechatLoginBindingImpl extends ActivityWechatLoginBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 7, so with the root at slot 0 mapBindings is asked for 8 entries.
    sViewsWithIds.put(R$id.wechatAvatar, 1);
    sViewsWithIds.put(R$id.actionText, 2);
    sViewsWithIds.put(R$id.avatarImage, 3);
    sViewsWithIds.put(R$id.wechatLoginButton, 4);
    sViewsWithIds.put(R$id.socialLoginLayout, 5);
    sViewsWithIds.put(R$id.agreementCheckBox, 6);
    sViewsWithIds.put(R$id.agreementText, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityWechatLoginBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 3 and 4 are all cast to Button, slot 1 to ShapeImageView, slot 5 to LinearLayout,
    // slot 6 to CheckBox and slot 7 to TextView. Any other view type in those slots throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (CheckBox) bindings[6]
        , (LinearLayout) bindings[5]
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (ShapeImageView) bindings[1]
        , (TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so a first rebind is scheduled once
    // construction finishes.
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
