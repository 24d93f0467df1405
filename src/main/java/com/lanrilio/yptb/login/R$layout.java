/*
 * Layout resource ids that DataBinderMapperImpl maps to case numbers and tags.
 */
package com.lanrilio.yptb.login;

public final class R$layout {
  public static int loginLayoutId = 2131427368;

  public static int registerLayoutId = 2131427378;

  public static int wechatLoginLayoutId = 2131427387;
}
