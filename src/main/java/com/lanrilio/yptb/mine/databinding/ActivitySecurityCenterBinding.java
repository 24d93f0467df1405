/*
 * Gives the security center screen typed access to a back image, a title bar, a title text and
 * four rows, including the log off and modify password rows. The constructor lets ViewDataBinding
 * set up the root before it stores each view in a final field.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Security center screen.
 */
public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
  public final ImageView backImage;
  public final FrameLayout titleBar;
  public final LinearLayout logOffButton;
  public final LinearLayout modifyPasswordButton;
  public final LinearLayout securityThirdLayout;
  public final LinearLayout securitySecondLayout;
  public final TextView titleText;

  /**
   * All four LinearLayout parameters are side by side, so a subclass that passes them in the wrong
   * order still compiles but binds, for example, the log off row to modifyPasswordButton.
   */
  public ActivitySecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout titleBar, LinearLayout logOffButton,
      LinearLayout modifyPasswordButton, LinearLayout securityThirdLayout,
      LinearLayout securitySecondLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleBar = titleBar;
    this.logOffButton = logOffButton;
    this.modifyPasswordButton = modifyPasswordButton;
    this.securityThirdLayout = securityThirdLayout;
    this.securitySecondLayout = securitySecondLayout;
    this.titleText = titleText;
  }
}
