/*
 * Exposes three id-carrying views of the log-off screen as final fields; ActivityLogOffBindingImpl
 * fills them from slots 1 to 3 of its bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Account log-off screen.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final TextView titleText;

  /**
   * Stores each view as passed, so a missing view remains null here.
   */
  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }
}
