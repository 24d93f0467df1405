/*
 * Abstract data-binding class that exposes the two text views of the item_mine_account_cash layout
 * as typed fields. The static inflate method inflates that layout with the default binding
 * component and casts the result. The concrete subclass ItemMineAccountCashBindingImpl passes both
 * views in through the constructor.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One account cell of the mine tab.
 */
public abstract class ItemMineAccountCashBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;

  public ItemMineAccountCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Passing attachToRoot as false leaves it to the caller to add the returned root to a parent,
   * which is what list adapters need.
   */
  public static ItemMineAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemMineAccountCashBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_mine_account_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
