/*
 * Keeps final references to the permission screen's header, five row containers, three row labels,
 * a status label and a toggle switch, letting activity code read the switch or update labels
 * directly. A subclass fills every field exactly once through the constructor.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionBinding extends ViewDataBinding {

  public final TextView firstLabel;
  public final LinearLayout firstSection;
  public final LinearLayout fourthSection;
  public final LinearLayout fifthSection;
  public final TextView secondLabel;
  public final LinearLayout secondSection;
  public final TextView thirdLabel;
  public final LinearLayout thirdSection;
  public final ImageView backImage;
  public final FrameLayout contentFrame;
  public final SwitchCompat permissionSwitch;
  public final TextView statusText;
  public final TextView titleText;

  /**
   * The thirteen parameters follow a different order from the field list, starting with titleText
   * and ending with permissionSwitch and statusText, so arguments must match this signature
   * position by position.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backImage, FrameLayout contentFrame, LinearLayout firstSection,
      LinearLayout secondSection, LinearLayout thirdSection, LinearLayout fourthSection,
      LinearLayout fifthSection, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      SwitchCompat permissionSwitch, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.secondLabel = secondLabel;
    this.secondSection = secondSection;
    this.thirdLabel = thirdLabel;
    this.thirdSection = thirdSection;
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.permissionSwitch = permissionSwitch;
    this.statusText = statusText;
    this.titleText = titleText;
  }
}
