/*
 * Holds final, typed references to the product search screen's views: back image, search input and
 * button, refresh container, and result list. ViewDataBinding owns the root; this class only
 * stores what its constructor receives.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the product search screen, in the parameter order the implementing class passes them.
 */
public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView searchButton;
    public final LinearLayout contentFrame;
    public final RecyclerView listView;
    /**
     * A SmartRefreshLayout, the pull-to-refresh container from that library.
     */
    public final SmartRefreshLayout refresh;
    public final LinearLayout searchLayout;
    public final EditText searchInput;

    /**
     * Views arrive by position, so the two LinearLayouts could be swapped without a compile error.
     */
    public ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView searchButton, LinearLayout contentFrame, RecyclerView listView, SmartRefreshLayout refresh, LinearLayout searchLayout, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.searchButton = searchButton;
        this.contentFrame = contentFrame;
        this.listView = listView;
        this.refresh = refresh;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
    }
}
