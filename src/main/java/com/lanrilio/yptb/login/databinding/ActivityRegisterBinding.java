/*
 * Holds the registration screen's id-carrying views as final fields: three EditText inputs, a
 * CheckBox and four TextViews, all set only by the constructor.
 */
package com.lanrilio.yptb.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the registration screen's views that carry ids.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final CheckBox cbAgree;

  public final TextView btnRegister;

  public final EditText etPassword;

  public final EditText etConfirmPassword;

  public final TextView tvLogin;

  public final TextView tvPrivacy;

  public final TextView titleBar;

  public final EditText etAccount;

  /**
   * Arguments land in the fields in parameter order; since the fields are final, a null argument
   * leaves that field null for the binding's whole lifetime.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView btnRegister, EditText etPassword, EditText etConfirmPassword,
      TextView tvLogin, TextView tvPrivacy, TextView titleBar, EditText etAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.titleBar = titleBar;
    this.etAccount = etAccount;
  }
}
