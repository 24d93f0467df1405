/*
 * Abstract binding for the launcher layout that keeps one view, contentFrame, which the subclass
 * passes in after mapping the layout's views.
 */
package com.lanrilio.yptb.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }
}
