/*
 * Holds one public final reference for each view of the product detail layout. The constructor
 * sets each reference once, and screen code reads them to fill in prices, scores, the banner, the
 * list and the buttons. ViewDataBinding supplies root handling and the rebind machinery; this
 * class adds only the typed view fields.
 */
package com.lanrilio.yptb.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of the product detail screen, in the parameter order the implementing class passes them.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    public final FrameLayout rateFrame;
    public final ImageView ivBack;
    public final BannerViewPager bannerView;
    /**
     * tvPromote and tvBuySelf are Buttons, unlike the other tv fields, which are TextViews.
     */
    public final Button tvPromote;
    public final Button tvBuySelf;
    public final ConstraintLayout detailHeader;
    public final TextView tvOriginalPrice;
    public final TextView tvPrice;
    public final TextView tvGoodsDesc;
    /**
     * titleBar is a FrameLayout here but a plain View in the conversation and home feed bindings.
     */
    public final FrameLayout titleBar;
    public final RelativeLayout rateLayout;
    public final LinearLayout priceRow;
    public final LinearLayout infoContainer;
    public final LinearLayout scoreContainer;
    public final NestedScrollView scrollView;
    public final TextView tvSales;
    public final RecyclerView recyclerView;
    public final TextView tvEarn;
    public final ImageView btnShare;
    public final TextView tvRate;
    public final TextView tvDescScore;
    public final TextView tvLogisticsScore;
    public final TextView tvServiceScore;
    public final TextView tvTags;
    public final TextView tvMallName;
    public final TextView tvSummary;
    public final TextView tvTitle;

    /**
     * Arguments are positional, and thirteen of them are TextViews. A caller that swaps two of
     * them still compiles and binds the wrong view. Nothing here checks for null.
     */
    public ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rateFrame, ImageView ivBack, BannerViewPager bannerView, Button tvPromote, Button tvBuySelf, ConstraintLayout detailHeader, TextView tvOriginalPrice, TextView tvPrice, TextView tvGoodsDesc, FrameLayout titleBar, RelativeLayout rateLayout, LinearLayout priceRow, LinearLayout infoContainer, LinearLayout scoreContainer, NestedScrollView scrollView, TextView tvSales, RecyclerView recyclerView, TextView tvEarn, ImageView btnShare, TextView tvRate, TextView tvDescScore, TextView tvLogisticsScore, TextView tvServiceScore, TextView tvTags, TextView tvMallName, TextView tvSummary, TextView tvTitle) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The superclass keeps
        // the root and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these assignments cannot be changed after construction.
        this.rateFrame = rateFrame;
        this.ivBack = ivBack;
        this.bannerView = bannerView;
        this.tvPromote = tvPromote;
        this.tvBuySelf = tvBuySelf;
        this.detailHeader = detailHeader;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvGoodsDesc = tvGoodsDesc;
        this.titleBar = titleBar;
        this.rateLayout = rateLayout;
        this.priceRow = priceRow;
        this.infoContainer = infoContainer;
        this.scoreContainer = scoreContainer;
        this.scrollView = scrollView;
        this.tvSales = tvSales;
        this.recyclerView = recyclerView;
        this.tvEarn = tvEarn;
        this.btnShare = btnShare;
        this.tvRate = tvRate;
        this.tvDescScore = tvDescScore;
        this.tvLogisticsScore = tvLogisticsScore;
        this.tvServiceScore = tvServiceScore;
        this.tvTags = tvTags;
        this.tvMallName = tvMallName;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
}
