package com.lanrilio.yptb.launcher;

/**
 * The launcher's view ids. titleText shares login's value; each value is pinned in
 * res/values/public.xml or public_launcher.xml under the name id_<hex>.
 */
public final class R$id {
  public static int contentFrame = 2131232001;

  public static int contentLayout = 2131232003;

  public static int contentText = 2131232004;

  public static int tipsText = 2131232005;

  public static int dividerView = 2131232006;

  public static int cancelText = 2131232007;

  public static int confirmText = 2131232008;

  public static int titleText = 2131232352;
}
