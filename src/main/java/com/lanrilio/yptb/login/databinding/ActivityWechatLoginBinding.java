/*
 * Holds the WeChat login screen's id-carrying views as final fields, including a ShapeImageView
 * from the shapeimageviewlib library; the constructor is the only place they are assigned.
 */
package com.lanrilio.yptb.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Holds the WeChat login screen's views that carry ids.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  public final Button btnWechatLogin;

  public final CheckBox cbAgree;

  public final LinearLayout socialLoginLayout;

  public final Button btnOneKeyLogin;

  public final Button tvAccountLogin;

  public final ShapeImageView wechatAvatar;

  public final TextView tvPrivacy;

  /**
   * tvAccountLogin is typed Button, not TextView, so the view passed for it must be a Button or a
   * subclass; a null argument stays null because the fields are final.
   */
  public ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWechatLogin, CheckBox cbAgree, LinearLayout socialLoginLayout,
      Button btnOneKeyLogin, Button tvAccountLogin, ShapeImageView wechatAvatar,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgree = cbAgree;
    this.socialLoginLayout = socialLoginLayout;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.wechatAvatar = wechatAvatar;
    this.tvPrivacy = tvPrivacy;
  }
}
