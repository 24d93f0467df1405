/*
 * Stores typed references to the five views of a product list screen. A concrete subclass locates
 * the views in the inflated layout and passes them once through the constructor. The fields are
 * final, so the views cannot be swapped after construction.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewProductBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final FrameLayout contentFrame;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * Views are assigned by argument position, not by type or id.
     */
    public ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, FrameLayout contentFrame, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);


        this.backImage = backImage;
        this.contentFrame = contentFrame;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;

    }
}
