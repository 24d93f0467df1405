/*
 * Keeps final references to the wallet screen's header, balance label, tab strip and pager, so
 * activity code can wire tabs to pages without view lookups; they are fixed once the constructor
 * runs.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

  public final TextView balanceText;
  public final ImageView backImage;
  public final FrameLayout contentFrame;
  public final TextView titleText;
  public final ViewPager2 walletPager;
  public final TabLayout walletTabs;

  /**
   * The parameter order is backImage, titleText, contentFrame, balanceText, walletPager,
   * walletTabs, which differs from the field order, so subclasses must pass views in this order.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, FrameLayout contentFrame, TextView balanceText,
      ViewPager2 walletPager, TabLayout walletTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.balanceText = balanceText;
    this.walletPager = walletPager;
    this.walletTabs = walletTabs;
  }
}
