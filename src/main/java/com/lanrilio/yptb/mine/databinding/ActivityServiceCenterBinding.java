/*
 * Gives the service center screen typed access to a back image, a title bar, a title text, the VIP
 * service row and three further rows that are known only by position. The constructor passes the
 * binding component, the root and the observable-field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Service center screen.
 */
public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
  public final ImageView backImage;
  public final LinearLayout serviceThirdLayout;
  public final LinearLayout serviceSecondLayout;
  public final FrameLayout titleBar;
  public final TextView titleText;
  public final LinearLayout vipServiceButton;
  public final LinearLayout serviceFourthLayout;

  /**
   * Parameter order must match the order in which a subclass passes the views. Swapping two
   * LinearLayout arguments compiles but binds the wrong rows.
   */
  public ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout serviceThirdLayout, LinearLayout serviceSecondLayout,
      FrameLayout titleBar, TextView titleText, LinearLayout vipServiceButton,
      LinearLayout serviceFourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.serviceThirdLayout = serviceThirdLayout;
    this.serviceSecondLayout = serviceSecondLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.vipServiceButton = vipServiceButton;
    this.serviceFourthLayout = serviceFourthLayout;
  }
}
