/*
 * Exposes the privacy dialog's id-carrying views as final fields and inflates that dialog layout
 * from the com.lanrilio.yptb.res module. Both inflate overloads end in inflateInternal, which
 * returns the binding for the inflated layout.
 */
package com.lanrilio.yptb.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the privacy dialog's views that carry ids. Parameters follow the order the Impl passes
 * them in.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView confirmText;

  public final TextView contentText;

  public final TextView tipsText;

  public final TextView cancelText;

  public final View dividerView;

  /**
   * Views are stored as passed in final fields, so a binding keeps the same views for its whole
   * lifetime.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView titleText, TextView confirmText,
      TextView contentText, TextView tipsText, TextView cancelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.tipsText = tipsText;
    this.cancelText = cancelText;
    this.dividerView = dividerView;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false returns the dialog view unattached; the caller adds it
    // to a dialog or container.
    return (DialogPrivacyBinding)inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.dialog_privacy, null, false, bindingComponent);
  }
}
