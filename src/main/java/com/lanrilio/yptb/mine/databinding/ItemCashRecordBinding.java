/*
 * Gives one cash record row typed access to its three text views, and offers inflate to build the
 * row from the item_cash_record layout. The constructor lets ViewDataBinding take the root first,
 * then stores the texts in final fields.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One cash record row.
 */
public abstract class ItemCashRecordBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static ItemCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root; with
    // false, root only supplies layout params.
    return (ItemCashRecordBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_cash_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
