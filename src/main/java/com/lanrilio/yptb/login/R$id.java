/*
 * View resource ids for the login module, read as keys by each binding's sViewsWithIds table to
 * give each view a slot.
 */
package com.lanrilio.yptb.login;

public final class R$id {
  /**
   * These fields are not final, so each table keeps the value read when its binding class first
   * initializes.
   */
  public static int wechatLoginButton = 2131230778;

  public static int agreementCheckBox = 2131230906;

  public static int rootLayout = 2131230925;

  public static int buttonsLayout = 2131231816;

  public static int socialLoginLayout = 2131231819;

  public static int avatarImage = 2131231839;

  public static int actionText = 2131231840;

  public static int logoImage = 2131231841;

  public static int wechatAvatar = 2131231844;

  public static int passwordInput = 2131231974;

  public static int confirmPasswordInput = 2131231975;

  public static int registerLink = 2131232027;

  public static int forgotPassword = 2131232028;

  public static int agreementText = 2131232309;

  public static int titleText = 2131232352;

  public static int accountInput = 2131232367;
}
