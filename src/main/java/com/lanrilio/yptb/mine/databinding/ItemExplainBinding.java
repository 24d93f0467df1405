/*
 * Gives one explanation row typed access to its single text view, and builds the row from the
 * item_explain layout through inflate with the default binding component.
 */
package com.lanrilio.yptb.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One withdrawal explanation row.
 */
public abstract class ItemExplainBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ItemExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    // With true, the row is attached at once.
    return (ItemExplainBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
