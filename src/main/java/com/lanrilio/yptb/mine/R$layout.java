/*
 * Holds this module's layout resource ids, which DataBinderMapperImpl uses as keys in
 * INTERNAL_LAYOUT_ID_LOOKUP and as values in InnerLayoutIdLookup.
 */
package com.lanrilio.yptb.mine;

/**
 * The fields are static but not final, so the mapper's tables keep whatever values these held when
 * that class first loaded.
 */
public final class R$layout {
  /**
   * Field order has no effect because lookups go by value. Each value must stay distinct.
   */
  public static int listitemAdNative = 2131427630;

  public static int activityAboutUs = 2131427356;

  public static int activityAccountAdd = 2131427357;

  public static int activityCashRecord = 2131427358;

  public static int activityCustomerService = 2131427359;

  public static int activityFriend = 2131427361;

  public static int activityInputEdit = 2131427363;

  public static int activityInvite = 2131427364;

  public static int activityLogOff = 2131427367;

  public static int activityMatchmaker = 2131427370;

  public static int activityModifyPassword = 2131427371;

  public static int activityMyWallet = 2131427372;

  public static int activityPermission = 2131427374;

  public static int activityPersonInfo = 2131427375;

  public static int activitySecurityCenter = 2131427380;

  public static int activityServiceCenter = 2131427381;

  public static int activitySettings = 2131427382;

  public static int activityWithdrawal = 2131427388;

  public static int activityWithdrawalRecord = 2131427389;

  public static int fragmentMine = 2131427440;

  public static int itemCashRecord = 2131427445;

  public static int itemExplain = 2131427448;

  public static int itemFriend = 2131427449;

  public static int itemMineAccountCash = 2131427450;

  public static int itemProvider = 2131427456;

  public static int itemWithdrawalProject = 2131427461;

  public static int itemWithdrawalRecord = 2131427462;
}
