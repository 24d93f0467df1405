/*
 * Exposes four id-carrying views of the customer service screen as final fields;
 * ActivityCustomerServiceBindingImpl fills them from slots 1 to 4 of its bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Customer service screen.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final LinearLayout contentLayout;
  public final TextView valueText;

  /**
   * contentLayout is typed LinearLayout, so the view passed for it must be a LinearLayout; each
   * view is stored as passed.
   */
  public ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, LinearLayout contentLayout,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
  }
}
