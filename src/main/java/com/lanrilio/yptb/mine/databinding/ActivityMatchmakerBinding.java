/*
 * Holds final references to the matchmaker screen's views so callers can reach them without
 * looking them up; a subclass supplies every one of them once, through the constructor, and none
 * can be reassigned afterwards.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchmakerBinding extends ViewDataBinding {

  public final TextView actionText;
  public final ImageView backImage;
  public final FrameLayout contentFrame;
  public final View divider;
  public final LinearLayout firstSection;
  public final LinearLayout fourthSection;
  public final LinearLayout secondSection;
  public final LinearLayout thirdSection;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations (secondSection comes
   * before fourthSection, which comes before thirdSection), so callers must pass views by position
   * in this signature, not in field order.
   */
  public ActivityMatchmakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout contentFrame, LinearLayout firstSection,
      LinearLayout secondSection, LinearLayout fourthSection, LinearLayout thirdSection,
      TextView actionText, TextView subtitleText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
