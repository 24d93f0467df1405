/*
 * Abstract data-binding class for listitem_ad_native that exposes no view fields, because the
 * layout's id table is empty; only the root is reachable. inflate loads the layout with the
 * default binding component and casts the result to this type.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Native ad row of the cash record list.
 */
public abstract class ListitemAdNativeBinding extends ViewDataBinding {

  public ListitemAdNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListitemAdNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListitemAdNativeBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.listitem_ad_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
