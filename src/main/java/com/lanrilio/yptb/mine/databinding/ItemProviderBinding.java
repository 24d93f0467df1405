/*
 * Abstract data-binding class for the item_provider layout that holds its icon and two text views
 * as final fields. inflate inflates the layout through inflateInternal with the default component
 * and casts the result. ItemProviderBindingImpl supplies the three views to the constructor, which
 * assigns each field once.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One withdrawal provider row.
 */
public abstract class ItemProviderBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final TextView firstText;
  public final TextView secondText;

  public ItemProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * With attachToRoot false, the caller adds the returned root to a parent.
   */
  public static ItemProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ItemProviderBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_provider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
