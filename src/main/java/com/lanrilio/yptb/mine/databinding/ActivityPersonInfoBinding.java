/*
 * Gives the personal info screen typed access to its views: a back button, a status bar frame,
 * nickname and title texts, the avatar row with its image, and the invite code row with its text.
 * The constructor hands the binding component, the root and the observable-field count to
 * ViewDataBinding, then stores each view once, so a field keeps the view it was given at
 * construction.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Personal info screen.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final FrameLayout statusBarView;
  public final TextView nicknameText;
  public final TextView titleText;
  public final LinearLayout avatarLayout;
  /**
   * ShapeImageView comes from the shapeimageviewlib library, not from the platform widgets.
   */
  public final ShapeImageView userAvatarView;
  public final TextView inviteCodeText;
  public final LinearLayout inviteCodeLayout;

  public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout statusBarView, TextView nicknameText, TextView titleText,
      LinearLayout avatarLayout, ShapeImageView userAvatarView, TextView inviteCodeText,
      LinearLayout inviteCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.statusBarView = statusBarView;
    this.nicknameText = nicknameText;
    this.titleText = titleText;
    this.avatarLayout = avatarLayout;
    this.userAvatarView = userAvatarView;
    this.inviteCodeText = inviteCodeText;
    this.inviteCodeLayout = inviteCodeLayout;
  }
}
