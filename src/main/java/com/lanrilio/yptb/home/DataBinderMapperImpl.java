/*
 * Maps this module's layout resource IDs and layout tag strings to data-binding classes.
 * getDataBinder first turns a layout resource ID into a small local number from 1 to 18 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number selects a switch case, which checks the root view's tag
 * string and builds the matching binding class. getLayoutId goes the other way, from tag string to
 * resource ID, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Static
 * initializers fill both layout tables from R$layout, so the two tables and the switch must list
 * the same layouts.
 */
package com.lanrilio.yptb.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.home.databinding.ActivityLinkBindingImpl;
import com.lanrilio.yptb.home.databinding.ActivityNewProductBindingImpl;
import com.lanrilio.yptb.home.databinding.ActivityProductDetailBindingImpl;
import com.lanrilio.yptb.home.databinding.ActivityProductSearchBindingImpl;
import com.lanrilio.yptb.home.databinding.FragmentConversationBindingImpl;
import com.lanrilio.yptb.home.databinding.FragmentDoujinIndexBindingImpl;
import com.lanrilio.yptb.home.databinding.FragmentLumaoIndexBindingImpl;
import com.lanrilio.yptb.home.databinding.FragmentProductSearchBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemCashBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemClassifyBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemPddProductBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemProductBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemProductDetailBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemProductImgBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemProductImgsBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemRedComversationBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemRedPocketBindingImpl;
import com.lanrilio.yptb.home.databinding.ItemTimeRecommendProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All fields are static and no method keeps instance state, so every instance of this mapper
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 18 with no gaps. They must stay positive and distinct,
   * because getDataBinder reads 0 as "not one of this module's layouts" and switches on these
   * values.
   */
  private static final int LAYOUT_ACTIVITYLINK = 1;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 4;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 5;

  private static final int LAYOUT_FRAGMENTDOUJININDEX = 6;

  private static final int LAYOUT_FRAGMENTLUMAOINDEX = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 8;

  private static final int LAYOUT_ITEMCASH = 9;

  private static final int LAYOUT_ITEMCLASSIFY = 10;

  private static final int LAYOUT_ITEMPDDPRODUCT = 11;

  private static final int LAYOUT_ITEMPRODUCT = 12;

  private static final int LAYOUT_ITEMPRODUCTDETAIL = 13;

  private static final int LAYOUT_ITEMPRODUCTIMG = 14;

  private static final int LAYOUT_ITEMPRODUCTIMGS = 15;

  private static final int LAYOUT_ITEMREDCOMVERSATION = 16;

  private static final int LAYOUT_ITEMREDPOCKET = 17;

  private static final int LAYOUT_ITEMTIMERECOMMENDPRODUCT = 18;

  /**
   * Maps resource ID to local number and is sized for the 18 entries put below. SparseIntArray.get
   * returns 0 for a missing key, which is why the local numbers start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The R$layout fields are read once, when the class is initialized. They are not final, so a
    // later reassignment of one would not reach this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityLink, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityNewProduct, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityProductDetail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.activityProductSearch, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragmentConversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragmentDoujinIndex, LAYOUT_FRAGMENTDOUJININDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragmentLumaoIndex, LAYOUT_FRAGMENTLUMAOINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.fragmentProductSearch, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemCash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemClassify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemPddProduct, LAYOUT_ITEMPDDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemProduct, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemProductDetail, LAYOUT_ITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemProductImg, LAYOUT_ITEMPRODUCTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemProductImgs, LAYOUT_ITEMPRODUCTIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemRedComversation, LAYOUT_ITEMREDCOMVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemRedPocket, LAYOUT_ITEMREDPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.itemTimeRecommendProduct, LAYOUT_ITEMTIMERECOMMENDPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId 0x7f0b0074 (R$layout.itemCash) maps to 9, LAYOUT_ITEMCASH. An ID that is
    // not in the table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module. A missing tag throws a RuntimeException
      // instead of returning null, because the layout is recognised but no binding can be matched
      // without a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string that InnerLayoutIdLookup maps
      // back to this layout. Any other tag throws IllegalArgumentException naming the layout. For
      // item_cash, the tag "layout/item_cash_0" gives a new ItemCashBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLINK: {
          if ("layout/activity_link_0".equals(tag)) {
            return new ActivityLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCT: {
          if ("layout/activity_new_product_0".equals(tag)) {
            return new ActivityNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
          if ("layout/activity_product_search_0".equals(tag)) {
            return new ActivityProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOUJININDEX: {
          if ("layout/fragment_doujin_index_0".equals(tag)) {
            return new FragmentDoujinIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doujin_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUMAOINDEX: {
          if ("layout/fragment_lumao_index_0".equals(tag)) {
            return new FragmentLumaoIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lumao_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
          if ("layout/fragment_product_search_0".equals(tag)) {
            return new FragmentProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDDPRODUCT: {
          if ("layout/item_pdd_product_0".equals(tag)) {
            return new ItemPddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdd_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAIL: {
          if ("layout/item_product_detail_0".equals(tag)) {
            return new ItemProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMG: {
          if ("layout/item_product_img_0".equals(tag)) {
            return new ItemProductImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTIMGS: {
          if ("layout/item_product_imgs_0".equals(tag)) {
            return new ItemProductImgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_imgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDCOMVERSATION: {
          if ("layout/item_red_comversation_0".equals(tag)) {
            return new ItemRedComversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_comversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPOCKET: {
          if ("layout/item_red_pocket_0".equals(tag)) {
            return new ItemRedPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERECOMMENDPRODUCT: {
          if ("layout/item_time_recommend_product_0".equals(tag)) {
            return new ItemTimeRecommendProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_recommend_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 18
    // table values has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. There is no switch after this check, so every input
      // that does not throw returns null, this module's layouts included.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. Example: "layout/item_product_0" gives
    // R$layout.itemProduct, which is 0x7f0b007c.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ID 0 is registered, and it gives "_all". SparseArray.get returns null for any
    // other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call. It holds the data-binding library's base-adapters mapper
    // and then the common module's mapper, and its capacity of 2 matches those two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by local ID, with only the single entry put below.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag string to layout resource ID, the reverse of getDataBinder's tag checks. Each tag
   * here must equal the string tested in the matching switch case, or getLayoutId and
   * getDataBinder will disagree about that layout.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // As in INTERNAL_LAYOUT_ID_LOOKUP, the values are read from R$layout once, when the class is
      // initialized.
      sKeys.put("layout/activity_link_0", R$layout.activityLink);
      sKeys.put("layout/activity_new_product_0", R$layout.activityNewProduct);
      sKeys.put("layout/activity_product_detail_0", R$layout.activityProductDetail);
      sKeys.put("layout/activity_product_search_0", R$layout.activityProductSearch);
      sKeys.put("layout/fragment_conversation_0", R$layout.fragmentConversation);
      sKeys.put("layout/fragment_doujin_index_0", R$layout.fragmentDoujinIndex);
      sKeys.put("layout/fragment_lumao_index_0", R$layout.fragmentLumaoIndex);
      sKeys.put("layout/fragment_product_search_0", R$layout.fragmentProductSearch);
      sKeys.put("layout/item_cash_0", R$layout.itemCash);
      sKeys.put("layout/item_classify_0", R$layout.itemClassify);
      sKeys.put("layout/item_pdd_product_0", R$layout.itemPddProduct);
      sKeys.put("layout/item_product_0", R$layout.itemProduct);
      sKeys.put("layout/item_product_detail_0", R$layout.itemProductDetail);
      sKeys.put("layout/item_product_img_0", R$layout.itemProductImg);
      sKeys.put("layout/item_product_imgs_0", R$layout.itemProductImgs);
      sKeys.put("layout/item_red_comversation_0", R$layout.itemRedComversation);
      sKeys.put("layout/item_red_pocket_0", R$layout.itemRedPocket);
      sKeys.put("layout/item_time_recommend_product_0", R$layout.itemTimeRecommendProduct);
    }
  }
}
