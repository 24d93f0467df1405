/*
 * Binding mapper for the common package's 23 layouts. It turns a layout resource id into a private
 * local id from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding class.
 * LayoutIdLookup holds the reverse mapping from those same tag strings back to resource ids for
 * getLayoutId. The local constants, the lookup entries, the switch cases and the tag map must stay
 * in step whenever a layout is added or removed.
 */
package com.lanrilio.yptb.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.common.databinding.ActivityWXPayEntryBindingImpl;
import com.lanrilio.yptb.common.databinding.CityItemBindingImpl;
import com.lanrilio.yptb.common.databinding.CommonLayoutBlankBindingImpl;
import com.lanrilio.yptb.common.databinding.CommonLayoutEmptyBindingImpl;
import com.lanrilio.yptb.common.databinding.CommonLayoutErrorBindingImpl;
import com.lanrilio.yptb.common.databinding.CommonLayoutLoadingBindingImpl;
import com.lanrilio.yptb.common.databinding.CommonLayoutRootBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogActiveRuleViewBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogClickBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogDeepLinkBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogDyCodeBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogEnterGroupBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogErrorBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogGeneratePosterBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogInviteCodeBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogReceiveBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogRewardBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogShareBindingImpl;
import com.lanrilio.yptb.common.databinding.DialogShareScreenBindingImpl;
import com.lanrilio.yptb.common.databinding.ItemAdNativeBindingImpl;
import com.lanrilio.yptb.common.databinding.ItemConversationCoinsBindingImpl;
import com.lanrilio.yptb.common.databinding.ItemSearchBottomSheetBindingImpl;
import com.lanrilio.yptb.common.databinding.LocationTipPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 23. SparseIntArray.get returns 0 for unknown
   * keys, so 0 must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 1;

  private static final int LAYOUT_CITYITEM = 2;

  private static final int LAYOUT_COMMONLAYOUTBLANK = 3;

  private static final int LAYOUT_COMMONLAYOUTEMPTY = 4;

  private static final int LAYOUT_COMMONLAYOUTERROR = 5;

  private static final int LAYOUT_COMMONLAYOUTLOADING = 6;

  private static final int LAYOUT_COMMONLAYOUTROOT = 7;

  private static final int LAYOUT_DIALOGACTIVERULEVIEW = 8;

  private static final int LAYOUT_DIALOGCLICK = 9;

  private static final int LAYOUT_DIALOGDEEPLINK = 10;

  private static final int LAYOUT_DIALOGDYCODE = 11;

  private static final int LAYOUT_DIALOGENTERGROUP = 12;

  private static final int LAYOUT_DIALOGERROR = 13;

  private static final int LAYOUT_DIALOGGENERATEPOSTER = 14;

  private static final int LAYOUT_DIALOGINVITECODE = 15;

  private static final int LAYOUT_DIALOGRECEIVE = 16;

  private static final int LAYOUT_DIALOGREWARD = 17;

  private static final int LAYOUT_DIALOGSHARE = 18;

  private static final int LAYOUT_DIALOGSHARESCREEN = 19;

  private static final int LAYOUT_ITEMADNATIVE = 20;

  private static final int LAYOUT_ITEMCONVERSATIONCOINS = 21;

  private static final int LAYOUT_ITEMSEARCHBOTTOMSHEET = 22;

  private static final int LAYOUT_LOCATIONTIPPERMISSION = 23;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Capacity 23 equals
   * the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Every local constant gets exactly one entry here. A layout missing from this block is never
    // bound, because getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_x_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_blank, LAYOUT_COMMONLAYOUTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty, LAYOUT_COMMONLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_error, LAYOUT_COMMONLAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_loading, LAYOUT_COMMONLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_root, LAYOUT_COMMONLAYOUTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_rule_view, LAYOUT_DIALOGACTIVERULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_click, LAYOUT_DIALOGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deep_link, LAYOUT_DIALOGDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dy_code, LAYOUT_DIALOGDYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_group, LAYOUT_DIALOGENTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generate_poster, LAYOUT_DIALOGGENERATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_code, LAYOUT_DIALOGINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_screen, LAYOUT_DIALOGSHARESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_native, LAYOUT_ITEMADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_coins, LAYOUT_ITEMCONVERSATIONCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bottom_sheet, LAYOUT_ITEMSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_tip_permission, LAYOUT_LOCATIONTIPPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_share gives 18. The switch then goes to LAYOUT_DIALOGSHARE, and the
    // tag must equal "layout/dialog_share_0" to get a DialogShareBindingImpl. An id from another
    // package gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must not be null here. A layout of this package whose root has no tag fails fast
      // with a RuntimeException instead of building a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 23 local ids have a case, so after the tag check every matched layout either returns a
      // binding or throws. None of them reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          // Calling equals on the literal means a tag that is not a String simply fails to match.
          // It then gets the IllegalArgumentException below, not a ClassCastException.
          if ("layout/activity_w_x_pay_entry_0".equals(tag)) {
            return new ActivityWXPayEntryBindingImpl(component, view);
          }
          // The message includes the received tag, so a layout whose root carries another layout's
          // tag can be told apart from a corrupted tag.
          throw new IllegalArgumentException("The tag for activity_w_x_pay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          // Local id 2 lands here. The tag text must match the city_item entry in LayoutIdLookup
          // exactly, or getLayoutId and this check disagree.
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTBLANK: {
          // The blank, empty, error, loading and root common layouts (ids 3 to 7) follow the same
          // pattern: exact tag match or an IllegalArgumentException.
          if ("layout/common_layout_blank_0".equals(tag)) {
            return new CommonLayoutBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTY: {
          if ("layout/common_layout_empty_0".equals(tag)) {
            return new CommonLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERROR: {
          if ("layout/common_layout_error_0".equals(tag)) {
            return new CommonLayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTLOADING: {
          if ("layout/common_layout_loading_0".equals(tag)) {
            return new CommonLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTROOT: {
          // Local id 7. This is the last of the common_layout group; the dialog layouts follow
          // from id 8.
          if ("layout/common_layout_root_0".equals(tag)) {
            return new CommonLayoutRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_root is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVERULEVIEW: {
          // Ids 8 to 19 are the dialog layouts. Each one checks its own tag string before
          // constructing its binding.
          if ("layout/dialog_active_rule_view_0".equals(tag)) {
            return new DialogActiveRuleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_rule_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLICK: {
          if ("layout/dialog_click_0".equals(tag)) {
            return new DialogClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEEPLINK: {
          if ("layout/dialog_deep_link_0".equals(tag)) {
            return new DialogDeepLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deep_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYCODE: {
          // Local id 11. The tag must read exactly "layout/dialog_dy_code_0", including case,
          // because String.equals is used.
          if ("layout/dialog_dy_code_0".equals(tag)) {
            return new DialogDyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dy_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERGROUP: {
          if ("layout/dialog_enter_group_0".equals(tag)) {
            return new DialogEnterGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERATEPOSTER: {
          if ("layout/dialog_generate_poster_0".equals(tag)) {
            return new DialogGeneratePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generate_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITECODE: {
          // Local id 15. As in every case, only the expected tag returns a binding; any other
          // value throws and leaves the view unbound.
          if ("layout/dialog_invite_code_0".equals(tag)) {
            return new DialogInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESCREEN: {
          // Local id 19, the last dialog entry. dialog_share_screen is a separate key from
          // dialog_share (id 18), so each tag must match its own layout.
          if ("layout/dialog_share_screen_0".equals(tag)) {
            return new DialogShareScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADNATIVE: {
          // Ids 20 to 22 are the item layouts, often inflated many times over. Each inflated root
          // needs the same tag for binding to succeed.
          if ("layout/item_ad_native_0".equals(tag)) {
            return new ItemAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCOINS: {
          if ("layout/item_conversation_coins_0".equals(tag)) {
            return new ItemConversationCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHBOTTOMSHEET: {
          if ("layout/item_search_bottom_sheet_0".equals(tag)) {
            return new ItemSearchBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONTIPPERMISSION: {
          // Local id 23, the highest value, which matches the capacity of 23 given to both lookup
          // tables.
          if ("layout/location_tip_permission_0".equals(tag)) {
            return new LocationTipPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_tip_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of this
    // package's 23 layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several root views, so the method returns null even when the tag is present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base-adapters mapper is a dependency here, unlike the root mapper's list of eight.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // brNames holds only id 0, so this returns "_all" for 0 and null for every other id.
    String tmpBrId = BrIdLookup.brNames.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. 0 is the same value returned for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/city_item_0" gives R.layout.city_item. A tag without the "_0" suffix is
    // absent from the map and yields 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class BrIdLookup {
    /**
     * A single entry, so capacity 1 fits exactly. It is public, static and mutable, so any change
     * is seen by every mapper instance.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public abstract static class LayoutIdLookup {
    /**
     * Capacity 23 matches the entries below. Each key repeats the exact string tested in
     * getDataBinder for that layout.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(23);

    static {
      // One entry per layout, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. A key added here
      // without a switch case would resolve to an id that getDataBinder cannot bind.
      layoutIdsByTag.put("layout/activity_w_x_pay_entry_0", R.layout.activity_w_x_pay_entry);
      layoutIdsByTag.put("layout/city_item_0", R.layout.city_item);
      layoutIdsByTag.put("layout/common_layout_blank_0", R.layout.common_layout_blank);
      layoutIdsByTag.put("layout/common_layout_empty_0", R.layout.common_layout_empty);
      layoutIdsByTag.put("layout/common_layout_error_0", R.layout.common_layout_error);
      layoutIdsByTag.put("layout/common_layout_loading_0", R.layout.common_layout_loading);
      layoutIdsByTag.put("layout/common_layout_root_0", R.layout.common_layout_root);
      layoutIdsByTag.put("layout/dialog_active_rule_view_0", R.layout.dialog_active_rule_view);
      layoutIdsByTag.put("layout/dialog_click_0", R.layout.dialog_click);
      layoutIdsByTag.put("layout/dialog_deep_link_0", R.layout.dialog_deep_link);
      layoutIdsByTag.put("layout/dialog_dy_code_0", R.layout.dialog_dy_code);
      layoutIdsByTag.put("layout/dialog_enter_group_0", R.layout.dialog_enter_group);
      layoutIdsByTag.put("layout/dialog_error_0", R.layout.dialog_error);
      layoutIdsByTag.put("layout/dialog_generate_poster_0", R.layout.dialog_generate_poster);
      layoutIdsByTag.put("layout/dialog_invite_code_0", R.layout.dialog_invite_code);
      layoutIdsByTag.put("layout/dialog_receive_0", R.layout.dialog_receive);
      layoutIdsByTag.put("layout/dialog_reward_0", R.layout.dialog_reward);
      layoutIdsByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIdsByTag.put("layout/dialog_share_screen_0", R.layout.dialog_share_screen);
      layoutIdsByTag.put("layout/item_ad_native_0", R.layout.item_ad_native);
      layoutIdsByTag.put("layout/item_conversation_coins_0", R.layout.item_conversation_coins);
      layoutIdsByTag.put("layout/item_search_bottom_sheet_0", R.layout.item_search_bottom_sheet);
      layoutIdsByTag.put("layout/location_tip_permission_0", R.layout.location_tip_permission);
    }
  }
}
