/*
 * Exposes four id-carrying views of the invited friends screen as final fields, a
 * SmartRefreshLayout and a RecyclerView among them; ActivityFriendBindingImpl fills them from its
 * bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Invited friends list.
 */
public abstract class ActivityFriendBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final SmartRefreshLayout refresh;
  public final RecyclerView recyclerView;

  /**
   * The refresh field receives the view the Impl maps from refresh_layout; every view is stored as
   * passed.
   */
  public ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, SmartRefreshLayout refresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }
}
