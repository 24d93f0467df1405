/*
 * Exposes eleven id-carrying views of the invite screen as final fields, from the scroll container
 * and code text to the input, submit text and title bar; ActivityInviteBindingImpl fills them from
 * slots 1 to 11 of its bindings array. The constructor stores each argument in the field at the
 * same position.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Invite screen.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;
  public final TextView inviteCodeText;
  public final LinearLayout copyCodeButton;
  public final LinearLayout copyLinkButton;
  public final LinearLayout inviteCodeDialogButton;
  public final LinearLayout shareButton;
  public final EditText inviteCodeInput;
  public final TextView submitButton;
  public final FrameLayout titleBar;
  public final ImageView backButton;
  public final TextView titleText;

  /**
   * Several click targets are typed LinearLayout and the title bar FrameLayout, so the views
   * passed must have those types; inviteCodeDialogButton receives the view mapped from
   * invite_qr_layout.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView inviteCodeText, LinearLayout copyCodeButton,
      LinearLayout copyLinkButton, LinearLayout inviteCodeDialogButton, LinearLayout shareButton,
      EditText inviteCodeInput, TextView submitButton, FrameLayout titleBar, ImageView backButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.inviteCodeText = inviteCodeText;
    this.copyCodeButton = copyCodeButton;
    this.copyLinkButton = copyLinkButton;
    this.inviteCodeDialogButton = inviteCodeDialogButton;
    this.shareButton = shareButton;
    this.inviteCodeInput = inviteCodeInput;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
