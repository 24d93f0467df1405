/*
 * Maps this module's data-binding layouts to their binding classes for the data binding runtime. A
 * layout resource id first becomes a private code from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that code, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a root tag string to the layout id, through
 * InnerLayoutIdLookup. Both tables are filled in static initializers, so they are complete before
 * any method runs, and both must list the same 28 layouts with the same tag strings.
 */
package com.lanrilio.yptb.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.mine.databinding.ActivityAboutUsBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityAccountAddBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityCashRecordBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityCustomerServiceBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityFriendBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityInputEditBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityInviteBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityLogOffBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityMatchmakerBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityModifyPasswordBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityMyWalletBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityPermissionBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityPersonInfoBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivitySecurityCenterBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityServiceCenterBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivitySettingsBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityWithdrawalBindingImpl;
import com.lanrilio.yptb.mine.databinding.ActivityWithdrawalRecordBindingImpl;
import com.lanrilio.yptb.mine.databinding.FragmentMineBindingImpl;
import com.lanrilio.yptb.mine.databinding.FragmentWalletPersonBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemCashRecordBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemExplainBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemFriendBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemMineAccountCashBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemProviderBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemWithdrawalProjectBindingImpl;
import com.lanrilio.yptb.mine.databinding.ItemWithdrawalRecordBindingImpl;
import com.lanrilio.yptb.mine.databinding.ListitemAdNativeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts this mapper does not know give null or 0, so the runtime can go on to the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unknown layout. Each code must be unique and have its own case in getDataBinder's
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTADD = 2;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;

  private static final int LAYOUT_ACTIVITYFRIEND = 5;

  private static final int LAYOUT_ACTIVITYINPUTEDIT = 6;

  private static final int LAYOUT_ACTIVITYINVITE = 7;

  private static final int LAYOUT_ACTIVITYLOGOFF = 8;

  private static final int LAYOUT_ACTIVITYMATCHMAKER = 9;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYMYWALLET = 11;

  private static final int LAYOUT_ACTIVITYPERMISSION = 12;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 13;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 14;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_ITEMCASHRECORD = 20;

  private static final int LAYOUT_ITEMEXPLAIN = 21;

  private static final int LAYOUT_ITEMFRIEND = 22;

  private static final int LAYOUT_ITEMMINEACCOUNTCASH = 23;

  private static final int LAYOUT_ITEMPROVIDER = 24;

  private static final int LAYOUT_ITEMWITHDRAWALPROJECT = 25;

  private static final int LAYOUT_ITEMWITHDRAWALRECORD = 26;

  private static final int LAYOUT_LISTITEMADNATIVE = 27;

  /**
   * Code 28 is the one layout whose resource id comes from the res module's R class instead of
   * this module's R$layout.
   */
  private static final int LAYOUT_FRAGMENTWALLETPERSON = 28;

  /**
   * Keyed by layout resource id, valued by private code. 27 is only the starting capacity; the
   * array grows to hold all 28 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put reads the current R$layout value, so the key is fixed when this class is first
    // loaded. Two layouts with the same resource id would leave only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityAboutUs, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityAccountAdd, LAYOUT_ACTIVITYACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityCashRecord, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityCustomerService, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityFriend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityInputEdit, LAYOUT_ACTIVITYINPUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityInvite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityLogOff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityMatchmaker, LAYOUT_ACTIVITYMATCHMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityModifyPassword, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityMyWallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityPermission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityPersonInfo, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activitySecurityCenter, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityServiceCenter, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activitySettings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityWithdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityWithdrawalRecord, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragmentMine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemCashRecord, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemExplain, LAYOUT_ITEMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemFriend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemMineAccountCash, LAYOUT_ITEMMINEACCOUNTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemProvider, LAYOUT_ITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemWithdrawalProject, LAYOUT_ITEMWITHDRAWALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemWithdrawalRecord, LAYOUT_ITEMWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.listitemAdNative, LAYOUT_LISTITEMADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilio.yptb.res.R.layout.fragment_wallet_person, LAYOUT_FRAGMENTWALLETPERSON);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id returns null, a known id
   * with no tag throws RuntimeException, and a known id whose tag is not the expected
   * layout/<name>_0 string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId R$layout.activityAboutUs (2131427356) yields code 1, and any id not
    // put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout with a null tag fails here and
      // never reaches a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: code 1 with tag "layout/activity_about_us_0" returns a new
        // ActivityAboutUsBindingImpl, and code 1 with any other tag throws.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing instead of returning null stops a view inflated from a different layout from
          // being bound with this layout's binding class.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTADD: {
          if ("layout/activity_account_add_0".equals(tag)) {
            return new ActivityAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRECORD: {
          if ("layout/activity_cash_record_0".equals(tag)) {
            return new ActivityCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTEDIT: {
          if ("layout/activity_input_edit_0".equals(tag)) {
            return new ActivityInputEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHMAKER: {
          if ("layout/activity_matchmaker_0".equals(tag)) {
            return new ActivityMatchmakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matchmaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHRECORD: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLAIN: {
          if ("layout/item_explain_0".equals(tag)) {
            return new ItemExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEACCOUNTCASH: {
          if ("layout/item_mine_account_cash_0".equals(tag)) {
            return new ItemMineAccountCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_account_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDER: {
          if ("layout/item_provider_0".equals(tag)) {
            return new ItemProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALPROJECT: {
          if ("layout/item_withdrawal_project_0".equals(tag)) {
            return new ItemWithdrawalProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALRECORD: {
          if ("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADNATIVE: {
          if ("layout/listitem_ad_native_0".equals(tag)) {
            return new ListitemAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ad_native is invalid. Received: " + tag);
        }
        // The tag for code 28 follows the same layout/<name>_0 pattern, even though its id comes
        // from the res module.
        case  LAYOUT_FRAGMENTWALLETPERSON: {
          if ("layout/fragment_wallet_person_0".equals(tag)) {
            return new FragmentWalletPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_person is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, because every code 1 to 28
    // has a case that returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array, and otherwise also returns null unless it throws, because no case here builds a binding
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts found in
    // INTERNAL_LAYOUT_ID_LOOKUP. A null tag there throws, even though the method would otherwise
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. A null or unrecognized tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only exact strings match, so "layout/activity_about_us_0" gives R$layout.activityAboutUs
    // while "layout/activity_about_us" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is known, giving "_all". Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the base-adapters mapper and the common
   * module's mapper, so the runtime can also consult them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.common.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all entry that the data binding library uses for BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys must be the same strings the switch in
   * getDataBinder compares; otherwise a tag could resolve to a layout whose binding then rejects
   * it.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * 27 is only the initial capacity; the map grows as needed to hold all 28 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the tag on that layout's root view: the layout name followed by the _0 suffix
      // for the root.
      sKeys.put("layout/activity_about_us_0", R$layout.activityAboutUs);
      sKeys.put("layout/activity_account_add_0", R$layout.activityAccountAdd);
      sKeys.put("layout/activity_cash_record_0", R$layout.activityCashRecord);
      sKeys.put("layout/activity_customer_service_0", R$layout.activityCustomerService);
      sKeys.put("layout/activity_friend_0", R$layout.activityFriend);
      sKeys.put("layout/activity_input_edit_0", R$layout.activityInputEdit);
      sKeys.put("layout/activity_invite_0", R$layout.activityInvite);
      sKeys.put("layout/activity_log_off_0", R$layout.activityLogOff);
      sKeys.put("layout/activity_matchmaker_0", R$layout.activityMatchmaker);
      sKeys.put("layout/activity_modify_password_0", R$layout.activityModifyPassword);
      sKeys.put("layout/activity_my_wallet_0", R$layout.activityMyWallet);
      sKeys.put("layout/activity_permission_0", R$layout.activityPermission);
      sKeys.put("layout/activity_person_info_0", R$layout.activityPersonInfo);
      sKeys.put("layout/activity_security_center_0", R$layout.activitySecurityCenter);
      sKeys.put("layout/activity_service_center_0", R$layout.activityServiceCenter);
      sKeys.put("layout/activity_settings_0", R$layout.activitySettings);
      sKeys.put("layout/activity_withdrawal_0", R$layout.activityWithdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", R$layout.activityWithdrawalRecord);
      sKeys.put("layout/fragment_mine_0", R$layout.fragmentMine);
      sKeys.put("layout/item_cash_record_0", R$layout.itemCashRecord);
      sKeys.put("layout/item_explain_0", R$layout.itemExplain);
      sKeys.put("layout/item_friend_0", R$layout.itemFriend);
      sKeys.put("layout/item_mine_account_cash_0", R$layout.itemMineAccountCash);
      sKeys.put("layout/item_provider_0", R$layout.itemProvider);
      sKeys.put("layout/item_withdrawal_project_0", R$layout.itemWithdrawalProject);
      sKeys.put("layout/item_withdrawal_record_0", R$layout.itemWithdrawalRecord);
      sKeys.put("layout/listitem_ad_native_0", R$layout.listitemAdNative);
      // As in the id table, this last entry takes its value from the res module's R class.
      sKeys.put("layout/fragment_wallet_person_0", com.lanrilio.yptb.res.R.layout.fragment_wallet_person);
    }
  }
}
