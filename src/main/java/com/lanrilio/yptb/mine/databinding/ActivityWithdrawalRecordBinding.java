/*
 * Gives screen code typed references to four views (a frame, an image, a pull-to-refresh container
 * and a list) and hands the binding component, root view and field count to the data binding base
 * class.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Withdrawal records list.
 */
public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final ImageView imageView;
  public final SmartRefreshLayout refresh;
  public final RecyclerView recyclerView;

  public ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, SmartRefreshLayout refresh,
      RecyclerView recyclerView) {
    // The base class receives the root view first. Each view field is then set once and, being
    // final, never changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }
}
