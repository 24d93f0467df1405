/*
 * Exposes four id-carrying views of the about screen as final fields; ActivityAboutUsBindingImpl
 * fills them from slots 1 to 4 of its bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * About screen.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final TextView versionText;
  public final TextView actionButton;

  /**
   * The base class takes the component, root and local field count; this constructor only stores
   * the views.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, TextView versionText, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.versionText = versionText;
    this.actionButton = actionButton;
  }
}
