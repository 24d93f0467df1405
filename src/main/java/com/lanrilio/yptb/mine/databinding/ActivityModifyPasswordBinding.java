/*
 * Gives a screen typed access to the views of the password change form: a back image, a submit
 * text, inputs for the old password, the new password and its second entry, and a title bar with
 * its title text. A subclass passes the views to the constructor, which lets ViewDataBinding set
 * up the root first and then stores each view in a final field.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Password change form.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  public final ImageView backImage;
  public final TextView submitButton;
  public final EditText etNewPassword;
  public final EditText etOldPassword;
  public final EditText etTwoNewPassword;
  public final FrameLayout titleBar;
  public final TextView titleText;

  /**
   * Parameter order must match the order in which a subclass passes the views. Swapping two
   * EditText arguments would still compile but would bind the wrong inputs.
   */
  public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView submitButton, EditText etNewPassword, EditText etOldPassword,
      EditText etTwoNewPassword, FrameLayout titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.submitButton = submitButton;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etTwoNewPassword = etTwoNewPassword;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }
}
