/*
 * Gives one wallet tab typed access to a count text, a SmartRefreshLayout and a RecyclerView. The
 * constructor lets ViewDataBinding take the root first, then stores the three views in final
 * fields.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One tab of the wallet screen.
 */
public abstract class FragmentWalletPersonBinding extends ViewDataBinding {
  public final TextView countText;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  public FragmentWalletPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
