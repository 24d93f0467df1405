/*
 * Gives the withdrawal screen typed access to a title bar, a back view, a withdrawal record text,
 * account name and balance texts, three RecyclerViews for projects, providers and explanations, a
 * prompt text and a submit text. ActivityWithdrawalBindingImpl fills these from the view tree.
 * This constructor lets ViewDataBinding take the root first and then stores each view in a final
 * field.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Withdrawal screen.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  public final FrameLayout titleBar;
  public final ImageView backView;
  public final TextView withdrawalRecordView;
  public final TextView accountNameText;
  public final TextView balanceText;
  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this class sets
   * neither for any of the three lists.
   */
  public final RecyclerView projectRecyclerView;
  public final RecyclerView providerRecyclerView;
  public final TextView promptText;
  public final RecyclerView explainRecyclerView;
  public final TextView submitButton;

  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titleBar, ImageView backView, TextView withdrawalRecordView,
      TextView accountNameText, TextView balanceText, RecyclerView projectRecyclerView,
      RecyclerView providerRecyclerView, TextView promptText, RecyclerView explainRecyclerView,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backView = backView;
    this.withdrawalRecordView = withdrawalRecordView;
    this.accountNameText = accountNameText;
    this.balanceText = balanceText;
    this.projectRecyclerView = projectRecyclerView;
    this.providerRecyclerView = providerRecyclerView;
    this.promptText = promptText;
    this.explainRecyclerView = explainRecyclerView;
    this.submitButton = submitButton;
  }
}
