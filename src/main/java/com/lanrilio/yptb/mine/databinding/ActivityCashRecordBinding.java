/*
 * Exposes four id-carrying views of the cash record screen, including a SmartRefreshLayout and a
 * RecyclerView, as final fields that ActivityCashRecordBindingImpl fills from its bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Cash records of one account.
 */
public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Stores the views as passed, null included; nothing here configures the refresh layout or the
   * list.
   */
  public ActivityCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
