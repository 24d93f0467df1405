/*
 * Stores the RecyclerView list and SmartRefreshLayout of a search results view, handed over once
 * by a subclass constructor and final afterwards.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is forwarded unchanged for the parent's observable tracking.
     */
    public FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.listView = listView;
        this.refreshLayout = refreshLayout;

    }
}
