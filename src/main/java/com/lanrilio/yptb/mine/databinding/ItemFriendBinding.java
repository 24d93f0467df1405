/*
 * Gives one friend row typed access to a head picture and three texts, and builds the row from the
 * item_friend layout through inflate with the default binding component. The constructor lets
 * ViewDataBinding take the root first, then stores the views in final fields.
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
 * One invited friend row.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  public final ImageView headPic;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPic, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPic = headPic;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return (ItemFriendBinding) inflateInternal(inflater, com.lanrilio.yptb.res.R.layout.item_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
