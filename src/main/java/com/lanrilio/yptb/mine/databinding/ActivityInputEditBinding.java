/*
 * Exposes four id-carrying views of the input screen, one of them an EditText, as final fields
 * that ActivityInputEditBindingImpl fills from slots 1 to 4 of its bindings array.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Nickname input.
 */
public abstract class ActivityInputEditBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;
  public final ImageView backIcon;
  public final TextView titleText;
  public final EditText inputEdit;

  /**
   * Stores each view as passed; the EditText's content is not read here.
   */
  public ActivityInputEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backIcon, TextView titleText, EditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
  }
}
