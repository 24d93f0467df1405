/*
 * Abstract binding for the login layout that holds eleven mapped views as final fields. A subclass
 * maps the layout, casts each slot and passes the views to this constructor. The constructor
 * stores them after the base class records the component, root and observed-field count.
 */
package com.lanrilio.yptb.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final CheckBox agreementCheckBox;

  /**
   * This is the view with id rootLayout from slot 8, not the layout root, which the subclass keeps
   * as scrollView.
   */
  public final ConstraintLayout rootLayout;

  public final LinearLayout buttonsLayout;

  public final ImageView avatarImage;

  public final TextView actionText;

  public final ImageView logoImage;

  public final EditText passwordInput;

  public final TextView registerLink;

  /**
   * ActivityLoginBindingImpl fills this field from slot 5, the slot its table gives to
   * R$id.agreementText.
   */
  public final TextView forgotPassword;

  public final TextView titleText;

  public final EditText accountInput;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox, ConstraintLayout rootLayout, LinearLayout buttonsLayout,
      ImageView avatarImage, TextView actionText, ImageView logoImage, EditText passwordInput,
      TextView registerLink, TextView forgotPassword, TextView titleText, EditText accountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.rootLayout = rootLayout;
    this.buttonsLayout = buttonsLayout;
    this.avatarImage = avatarImage;
    this.actionText = actionText;
    this.logoImage = logoImage;
    this.passwordInput = passwordInput;
    this.registerLink = registerLink;
    this.forgotPassword = forgotPassword;
    this.titleText = titleText;
    this.accountInput = accountInput;
  }
}
