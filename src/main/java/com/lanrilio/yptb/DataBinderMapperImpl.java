/*
 * Root binding mapper for the app package. It registers no layouts of its own, so its binder
 * lookups fall through to null. Its real work is collectDependencies, which lists the
 * base-adapters mapper and one mapper per feature package; the androidx data binding library
 * merges these and asks each in turn. The BR-name and tag lookups are kept only in their minimal
 * form: id 0 maps to "_all" and the tag map is empty.
 */
package com.lanrilio.yptb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, and SparseIntArray.get returns 0 for an absent key. While nothing is added, both
   * getDataBinder overloads skip the tag check and return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means "not a layout of this package", which is why the guard below tests for >
    // 0 rather than != 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it never throws an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Initial capacity 8 matches the eight mappers added below. The list is built fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.common.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.home.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.launcher.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.login.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.main.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.mine.DataBinderMapperImpl());
    result.add(new com.lanrilio.yptb.web.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from SparseArray.get.
    String tmpBrId = BrIdLookup.brNames.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown layout" answer, the same one returned for a tag missing from the empty map
    // below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public abstract static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }
}
