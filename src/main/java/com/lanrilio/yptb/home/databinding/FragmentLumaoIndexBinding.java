/*
 * Holds final references to the home feed's views. These are the banner and its container, the
 * avatar and login blocks, three entry rows, and a search bar. There are also a pull-to-refresh
 * layout and three lists: rvClassify, rvPddProduct and rvTimeRecommend. ViewDataBinding handles
 * the root, and this class only stores what the constructor receives.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of the home feed, in the parameter order the implementing class passes them.
 */
public abstract class FragmentLumaoIndexBinding extends ViewDataBinding {
    public final ConstraintLayout bannerLayout;
    public final ShapeImageView ivUserHead;
    public final LinearLayoutCompat layoutUserInfo;
    public final LinearLayout layoutLogin;
    public final LinearLayout layoutThirdEntry;
    public final LinearLayout layoutNewProduct;
    public final LinearLayout layoutSecondEntry;
    public final TextView btnLogin;
    public final BannerViewPager bannerViewPager;
    public final RecyclerView rvClassify;
    public final RecyclerView rvPddProduct;
    /**
     * A SmartRefreshLayout, the same pull-to-refresh container the search bindings use.
     */
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout layoutSearch;
    public final RecyclerView rvTimeRecommend;
    /**
     * A plain View, as in the conversation binding.
     */
    public final View titleBar;
    public final TextView searchText;

    /**
     * Sixteen views arrive by position. Five LinearLayouts and three RecyclerViews share their
     * types, so only order keeps them apart.
     */
    public FragmentLumaoIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bannerLayout, ShapeImageView ivUserHead, LinearLayoutCompat layoutUserInfo, LinearLayout layoutLogin, LinearLayout layoutThirdEntry, LinearLayout layoutNewProduct, LinearLayout layoutSecondEntry, TextView btnLogin, BannerViewPager bannerViewPager, RecyclerView rvClassify, RecyclerView rvPddProduct, SmartRefreshLayout refreshLayout, LinearLayout layoutSearch, RecyclerView rvTimeRecommend, View titleBar, TextView searchText) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.ivUserHead = ivUserHead;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutLogin = layoutLogin;
        this.layoutThirdEntry = layoutThirdEntry;
        this.layoutNewProduct = layoutNewProduct;
        this.layoutSecondEntry = layoutSecondEntry;
        this.btnLogin = btnLogin;
        this.bannerViewPager = bannerViewPager;
        this.rvClassify = rvClassify;
        this.rvPddProduct = rvPddProduct;
        this.refreshLayout = refreshLayout;
        this.layoutSearch = layoutSearch;
        this.rvTimeRecommend = rvTimeRecommend;
        this.titleBar = titleBar;
        this.searchText = searchText;
    }
}
