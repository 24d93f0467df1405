/*
 * Abstract data-binding class for the item_withdrawal_record layout with four text views,
 * firstText through fourthText. inflate loads that layout through inflateInternal and the default
 * binding component. ItemWithdrawalRecordBindingImpl passes the four views to the constructor,
 * which assigns each final field exactly once.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One withdrawal record row.
 */
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;

  /**
   * The parameters run first, second, third, fourth, whatever order the Impl's id table uses.
   */
  public ItemWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemWithdrawalRecordBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_withdrawal_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
