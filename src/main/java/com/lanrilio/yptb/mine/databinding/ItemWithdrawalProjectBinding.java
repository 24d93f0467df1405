/*
 * Abstract data-binding class for the item_withdrawal_project layout. It keeps typed references to
 * an icon, a LinearLayout exposed as selectableView, and two text views.
 * ItemWithdrawalProjectBindingImpl sets all four once, in the constructor. inflate loads the
 * layout with the default binding component and casts the result.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One withdrawal amount cell.
 */
public abstract class ItemWithdrawalProjectBinding extends ViewDataBinding {
  public final ImageView iconImage;
  /**
   * This field is mapped from item_selectable_layout, not from a view id that matches the field
   * name.
   */
  public final LinearLayout selectableView;
  public final TextView firstText;
  public final TextView secondText;

  public ItemWithdrawalProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout selectableView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.selectableView = selectableView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static ItemWithdrawalProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemWithdrawalProjectBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_withdrawal_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
