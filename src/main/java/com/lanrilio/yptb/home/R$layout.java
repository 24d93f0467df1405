/*
 * Holds the resource IDs of the 18 layouts that DataBinderMapperImpl binds, with one static field
 * for each layout.
 */
package com.lanrilio.yptb.home;

/**
 * These non-final ints are copied into both of DataBinderMapperImpl's lookup tables when that
 * class is initialized. For example, getDataBinder must receive activityLink's value, 0x7f0b0026,
 * to select LAYOUT_ACTIVITYLINK.
 */
public final class R$layout {
  public static int activityLink = 0x7f0b0026;

  public static int activityNewProduct = 0x7f0b002d;

  public static int activityProductDetail = 0x7f0b0030;

  public static int activityProductSearch = 0x7f0b0031;

  public static int fragmentConversation = 0x7f0b006d;

  public static int fragmentDoujinIndex = 0x7f0b006e;

  public static int fragmentLumaoIndex = 0x7f0b006f;

  public static int fragmentProductSearch = 0x7f0b0071;

  public static int itemCash = 0x7f0b0074;

  public static int itemClassify = 0x7f0b0076;

  public static int itemPddProduct = 0x7f0b007b;

  public static int itemProduct = 0x7f0b007c;

  public static int itemProductDetail = 0x7f0b007d;

  public static int itemProductImg = 0x7f0b007e;

  public static int itemProductImgs = 0x7f0b007f;

  public static int itemRedComversation = 0x7f0b0081;

  public static int itemRedPocket = 0x7f0b0082;

  public static int itemTimeRecommendProduct = 0x7f0b0084;
}
