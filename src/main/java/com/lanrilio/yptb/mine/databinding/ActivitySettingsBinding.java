/*
 * Gives the settings screen typed access to its views: a back icon, a frame container, title,
 * version and cache size texts, and seven tappable rows that run from about through account cancel
 * to logout. The constructor lets ViewDataBinding take the root first, then keeps each view in a
 * final field in parameter order.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final ImageView backIcon;
  public final FrameLayout frameContainer;
  public final LinearLayout aboutItem;
  public final LinearLayout clearCacheItem;
  public final LinearLayout privacyPolicyItem;
  public final LinearLayout userAgreementItem;
  public final LinearLayout updateItem;
  public final LinearLayout accountCancelItem;
  public final LinearLayout logoutButton;
  public final TextView titleText;
  public final TextView versionText;
  public final TextView cacheSizeText;

  /**
   * Seven LinearLayout parameters sit next to each other. A subclass that passes them out of order
   * still compiles but wires, for example, the clear cache row to updateItem, so keep this order
   * in step with whatever builds the binding.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FrameLayout frameContainer, LinearLayout aboutItem,
      LinearLayout clearCacheItem, LinearLayout privacyPolicyItem, LinearLayout userAgreementItem,
      LinearLayout updateItem, LinearLayout accountCancelItem, LinearLayout logoutButton,
      TextView titleText, TextView versionText, TextView cacheSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.frameContainer = frameContainer;
    this.aboutItem = aboutItem;
    this.clearCacheItem = clearCacheItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.userAgreementItem = userAgreementItem;
    this.updateItem = updateItem;
    this.accountCancelItem = accountCancelItem;
    this.logoutButton = logoutButton;
    this.titleText = titleText;
    this.versionText = versionText;
    this.cacheSizeText = cacheSizeText;
  }
}
