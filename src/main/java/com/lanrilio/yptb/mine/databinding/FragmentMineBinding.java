/*
 * Gives the Mine tab typed access to nineteen views: a scroll container, a status view, a user
 * info block with an avatar and two texts, an account block with an amount text and a cash
 * RecyclerView, seven tappable rows from share to permission, and a header frame with a title and
 * a settings image. The constructor lets ViewDataBinding take the root first, then stores each
 * view in a final field in parameter order.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final NestedScrollView nsvParent;
  /**
   * Typed as plain View, so any view type in the layout can back it.
   */
  public final View statusView;
  public final LinearLayout civUserInfo;
  public final ImageView ivUserHead;
  /**
   * FragmentMineBindingImpl fills this TextView from the view with id mine_nickname_text.
   */
  public final TextView clNickName;
  /**
   * Filled from the view with id mine_invite_no_text.
   */
  public final TextView tvQq;
  public final LinearLayout viewUserInfo;
  /**
   * Filled from the view with id mine_withdrawal_text.
   */
  public final TextView tvMoney;
  public final RecyclerView rvCash;
  public final LinearLayout llShare;
  public final LinearLayout llFriend;
  public final LinearLayout llInvite;
  public final LinearLayout llAbout;
  public final LinearLayout llAgreement;
  public final LinearLayout llPrivacy;
  public final LinearLayout llPermission;
  /**
   * A FrameLayout filled from the view with id mine_header_layout.
   */
  public final FrameLayout clHeader;
  public final TextView tvTitle;
  public final ImageView ivSettings;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvParent, View statusView, LinearLayout civUserInfo, ImageView ivUserHead,
      TextView clNickName, TextView tvQq, LinearLayout viewUserInfo, TextView tvMoney,
      RecyclerView rvCash, LinearLayout llShare, LinearLayout llFriend, LinearLayout llInvite,
      LinearLayout llAbout, LinearLayout llAgreement, LinearLayout llPrivacy,
      LinearLayout llPermission, FrameLayout clHeader, TextView tvTitle, ImageView ivSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvParent = nsvParent;
    this.statusView = statusView;
    this.civUserInfo = civUserInfo;
    this.ivUserHead = ivUserHead;
    this.clNickName = clNickName;
    this.tvQq = tvQq;
    this.viewUserInfo = viewUserInfo;
    this.tvMoney = tvMoney;
    this.rvCash = rvCash;
    this.llShare = llShare;
    this.llFriend = llFriend;
    this.llInvite = llInvite;
    this.llAbout = llAbout;
    this.llAgreement = llAgreement;
    this.llPrivacy = llPrivacy;
    this.llPermission = llPermission;
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
    this.ivSettings = ivSettings;
  }
}
