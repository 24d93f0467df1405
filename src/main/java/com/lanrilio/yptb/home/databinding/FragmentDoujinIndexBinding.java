/*
 * Keeps typed references to an index screen built from an app bar, toolbar, tab strip and
 * ViewPager2 inside a coordinator, plus a header container, search bar, title text and divider. A
 * concrete subclass finds these views in the inflated tree and passes them once through the
 * constructor. The fields are final afterwards.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDoujinIndexBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final LinearLayout headerLayout;
    public final LinearLayout searchLayout;
    public final View dividerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * headerLayout and searchLayout are both LinearLayouts, so only their position tells them
     * apart.
     */
    public FragmentDoujinIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, LinearLayout headerLayout, LinearLayout searchLayout, View dividerView, TabLayout tabLayout, Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);


        this.appBar = appBar;
        this.coordinator = coordinator;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;

    }
}
