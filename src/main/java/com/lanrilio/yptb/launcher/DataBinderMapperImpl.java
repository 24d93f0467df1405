/*
 * Resolves the launcher module's two data-binding layouts to their binding classes. The library
 * calls getDataBinder with a layout id, layoutCodes turns it into a local code, the root view's
 * tag is checked against the expected tag string, and the matching Impl is built. getLayoutId runs
 * the other way, from a tag string back to a layout id, through InnerLayoutIdLookup. InnerBrLookup
 * supplies the names for BR ids.
 */
package com.lanrilio.yptb.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilio.yptb.launcher.databinding.ActivityLauncherBindingImpl;
import com.lanrilio.yptb.launcher.databinding.DialogPrivacyBindingImpl;
import com.lanrilio.yptb.res.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local code from 1 to 2. SparseIntArray.get returns 0 for an
   * unknown id, so such layouts fall through to null.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.activity_launcher, 1);
    layoutCodes.put(R.layout.dialog_privacy, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_privacy gives 2, while an id not listed in layoutCodes gives 0
    // and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must be the exact layout tag. A mismatch means the view came from another
      // layout, and it is rejected.
      final Object tag = view.getTag();
      // A view without any tag throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag and the layout must agree: a launcher root tag passed with the dialog_privacy
          // id throws IllegalArgumentException.
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown ids, since codes 1 and 2 each either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array. For a known layout it only checks the first view's
    // tag and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_privacy_0" gives R.layout.dialog_privacy, and any string not in
    // the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the common module mapper, so they can resolve layouts not
    // listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fresh mapper instances are created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.common.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    /**
     * Indexed by BR id and read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 has a name; any other id returns null.
      sKeys.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each key is the exact root tag accepted
     * there. Adding a layout means updating layoutCodes, the switch and this map together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
    }
  }
}
