/*
 * Shows a product detail page for the `goods` item handed in before start: initViews fires detail,
 * recommendation, promotion-link and interstitial-ad requests on the view model, and initData
 * observes each result and updates the screen. initListeners sets up the image banner and the
 * recommendation grid, and fills the price views from `goods` at once; the detail observer later
 * rewrites the same views from the fetched GoodsDetail. Click handlers attached in onPostInit lead
 * to link, share and related-product pages, and they need `links` and `item`, which only those
 * responses assign. The interstitial path decrypts an ad config, loads a full-screen video and
 * reports each ad callback through viewModel.reportEvent.
 */
package com.lanrilio.yptb.home.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import toast.ToastUtils
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.DyCodeDialog
import com.lanrilio.yptb.common.widget.SpacingItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.ActivityProductDetailBinding
import com.lanrilio.yptb.home.view.adapter.ProductAdapter
import com.lanrilio.yptb.home.view.adapter.ProductImgAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModel
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.res.bean.Goods
import com.lanrilio.yptb.res.bean.GoodsDetail
import com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse
import com.zhpan.bannerview.BannerViewPager
import java.util.TreeMap
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils

class ProductActivity : BaseMvvmActivity<ActivityProductDetailBinding, LuMaoViewModel>() {

    /**
     * Caller-supplied item. initViews skips all three goods requests when it is null, but
     * initListeners dereferences it with !!, so it must be set by then.
     */
    var goods: Goods? = null
    /**
     * Lazily built so the grid in initListeners and the index lookup in onItemClick share one
     * adapter instance, which goodsListLiveData fills.
     */
    private val adapter by lazy { ProductAdapter() }
    /**
     * Assigned in initListeners; the detail observer and onPause, onResume and onDestroy all use
     * it, so they rely on initListeners having run first.
     */
    private lateinit var mViewPager: BannerViewPager<String>
    /**
     * Assigned only when the promotion URL response arrives. The share and link handlers read it,
     * so a tap before then (or after that request failed) does nothing.
     */
    private lateinit var links: GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl
    /**
     * Assigned only when the detail response arrives. onDouJinLinkClick reads it and does nothing
     * if tapped earlier.
     */
    private lateinit var item: GoodsDetail

    override fun getLayoutId(): Int = R.layout.activity_product_detail

    override fun getViewModelClass(): Class<LuMaoViewModel> = LuMaoViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.obtain(application)
    }

    override fun getRootView(): View? {
        return null
    }

    /**
     * Each request posts its result to a LiveData that initData observes; nothing here reads the
     * results directly.
     */
    override fun initViews() {
        goods?.let {
            viewModel.loadGoodsDetail(it.goods_sign)
            viewModel.loadRecommendByGoodsSign(it.goods_sign)
            viewModel.generatePromotionUrl(it.goods_sign)
        }
        // Requested even when goods is null; the answer arrives on interstitialLiveData.
        viewModel.requestAdByStyle("interstitial")
    }

    override fun initListeners() {
        // Typed as BannerViewPager<String> because the banner holds image URL strings, which
        // refreshData in the detail observer supplies.
        mViewPager = binding.bannerView as BannerViewPager<String>
        mViewPager.setAdapter(ProductImgAdapter(this))
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()


        // Two-column staggered grid for the recommended goods.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = adapter

        // Throws if no goods was supplied.
        binding.tvTitle.text = goods!!.mall_name

        // Shows list-level prices straight away, before the detail response recomputes the same
        // fields. Prices are divided by 100: min_group_price 1990 and coupon_discount 500 give
        // "14.9" after the coupon and a struck-through "￥19.9".
        goods?.let { detail ->
            val couponPrice = ((detail.min_group_price - detail.coupon_discount) / 100.0).toString()
            binding.tvPrice.text = couponPrice
            binding.tvOriginalPrice.text = "￥${detail.min_group_price / 100.0}"
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvGoodsDesc.text = detail.goods_desc
            binding.tvSales.text = detail.sales_tip + "件"
            binding.tvMallName.text = detail.mall_name
            // Commission is promotion_rate/1000 of the coupon price: a rate of 200 on 14.9 gives
            // 2.98, shown as "2.98元". The promote label repeats the same value.
            val earning = String.format("%.2f", (detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0))
            binding.tvEarn.text = earning + "元"
            val promoteEarning = String.format("%.2f", (detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0))
            binding.tvPromote.text = "立即推广\n赚￥$promoteEarning"
            // The self-purchase saving adds the coupon back to the commission: 2.98 + 500/100.0
            // gives "7.98".
            val selfBuySaving = String.format("%.2f", (detail.promotion_rate / 1000.0) * ((detail.min_group_price - detail.coupon_discount) / 100.0) + detail.coupon_discount / 100.0)
            binding.tvBuySelf.text = "自己买\n省￥$selfBuySaving"
            // Dividing by 10 turns the same rate into a percent: 200 becomes "20.00%".
            val ratePercent = String.format("%.2f", detail.promotion_rate / 10.0)
            binding.tvRate.text = "$ratePercent%"
            binding.tvTags.text = detail.unified_tags.toList().joinToString(", ")
            binding.tvDescScore.text = detail.desc_txt + "\n描述相符"
            binding.tvLogisticsScore.text = detail.lgst_txt + "\n物流服务"
            binding.tvServiceScore.text = detail.serv_txt + "\n服务态度"
        }
    }

    override fun initData() {

        // Takes the first entry of goods_details, so an empty list throws here. The entry is
        // stored in `item` for onDouJinLinkClick, and its gallery URLs replace the banner images.
        viewModel.goodsDetailLiveData.observe(this) { goodsDetailListResponse ->
            item = goodsDetailListResponse.goods_details[0]
            mViewPager.refreshData(item.goods_gallery_urls)

            val couponPrice = ((item.min_group_price - item.coupon_discount) / 100.0).toString()
            binding.tvPrice.text = couponPrice
            binding.tvOriginalPrice.text = "￥${item.min_group_price / 100.0}"
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvGoodsDesc.text = item.goods_desc
            binding.tvSales.text = item.sales_tip + "件"
            binding.tvMallName.text = item.mall_name
            val earning = String.format("%.2f", (item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0))
            binding.tvEarn.text = earning + "元"
            val promoteEarning = String.format("%.2f", (item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0))
            binding.tvPromote.text = "立即推广\n赚￥$promoteEarning"
            val selfBuySaving = String.format("%.2f", (item.promotion_rate / 1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0) + item.coupon_discount / 100.0)
            binding.tvBuySelf.text = "自己买\n省￥$selfBuySaving"
            val ratePercent = String.format("%.2f", item.promotion_rate / 10.0)
            binding.tvRate.text = "$ratePercent%"
            binding.tvTags.text = item.unified_tags.toList().joinToString(", ")
            binding.tvDescScore.text = item.desc_txt + "\n描述相符"
            binding.tvLogisticsScore.text = item.lgst_txt + "\n物流服务"
            binding.tvServiceScore.text = item.serv_txt + "\n服务态度"
        }

        // An empty goods_promotion_url_list returns early and leaves `links` as it was, so the
        // link and share buttons stay inert until a response with an entry arrives.
        viewModel.promotionUrlLiveData.observe(this) { promotionUrlResponse ->
            links = promotionUrlResponse.goods_promotion_url_list.getOrNull(0) ?: return@observe
        }

        // Empty payloads are skipped, and a null decrypt result means no ad is loaded; otherwise
        // the decrypted slot and display ids drive loadAd.
        viewModel.interstitialLiveData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                AesUtils.decryptAdResult(it)?.let { adResult ->
                    loadAd(adResult.slot_id, adResult.display_id)
                }
            }
        }

        // Replaces the recommendation grid contents with each emitted list.
        viewModel.goodsListLiveData.observe(this) { it ->
            adapter.submitList(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens the in-app web page on the short promotion URL.
     */
    private fun onShortLinkClick(view: View) {
        if (!::links.isInitialized) return
        TheRouter.build("/module_web/webMain")
            .withString(
                "url",
                links.short_url
            ).navigation(this)
    }

    /**
     * Needs both the promotion link and the detail, since the target page receives both objects.
     */
    private fun onDouJinLinkClick(view: View) {
        if (!::links.isInitialized || !::item.isInitialized) return
        TheRouter.build("/module_home/douJinLink")
            .withObject(
                "link",
                links
            ).withObject("goods", item).navigation(this)
    }

    /**
     * The dialog shows links.weixin_code alongside the image from the passed-in goods, not from
     * the fetched detail.
     */
    private fun onShareClick(view: View) {
        if (!::links.isInitialized) return
        DyCodeDialog.Builder(this).setCode(
            links.weixin_code,
            goods?.goods_image_url
        ).setOnItemClickListener(object : DyCodeDialog.Builder.OnItemClickListener {
            override fun onAgreeClick() {
                // Launches the app with package com.tencent.mm if it is installed, in its own
                // task; otherwise a toast asks the user to install it.
                val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(launchIntent)
                } else {
                    ToastUtils.show("请先安装微信")
                }
            }
        }).create().show()
    }

    /**
     * position indexes adapter.items, the list last submitted from goodsListLiveData.
     */
    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        TheRouter.build("/module_home/douJinProduct").withObject("goods", adapter.items[position]).navigation(this)
    }

    // Fades the title bar in while the first 5% of the content is scrolled
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val scrollViewChild = v.getChildAt(0)
        // opacity is the scroll offset as a percent of the child's measured height: scrollY 50
        // over 2000 gives 2.5, a 0.025 blend toward white. At scrollY 100 it reaches 5 and
        // switches to solid white. A missing child counts as height 0, which makes any positive
        // scrollY infinite and so solid.
        val opacity = (scrollY / (scrollViewChild?.measuredHeight ?: 0).toFloat()) * 100
        var color = if (opacity >= 5) Color.WHITE else ColorUtils.blendARGB(
            Color.TRANSPARENT,
            Color.WHITE,
            opacity / 100f
        )
        binding.titleBar.setBackgroundColor(color)
        // Below the threshold the title takes the same colour as the bar, so both appear together;
        // once the bar is solid the title turns black.
        val textColor = if (opacity >= 5) Color.BLACK else color
        binding.tvTitle.setTextColor(textColor)
    }

    /**
     * Handlers are method references. The promote button routes to onDouJinLinkClick and the
     * self-buy button to onShortLinkClick.
     */
    override fun onPostInit() {
        super.onPostInit()
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvBuySelf.setOnClickListener(::onShortLinkClick)
        binding.tvPromote.setOnClickListener(::onDouJinLinkClick)
        adapter.setOnItemClickListener(::onItemClick)
        binding.scrollView.setOnScrollChangeListener(::onScrollChanged)
        binding.btnShare.setOnClickListener(::onShareClick)
    }

    /**
     * Stops banner auto-scroll; onPause has already stopped it, so this repeats the stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewPager.stopLoop()
    }

    /**
     * Stops auto-scroll before super.onPause, and onResume restarts it after super.onResume, so
     * the two calls pair up.
     */
    override fun onPause() {
        mViewPager.stopLoop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewPager.startLoop()
    }

    /**
     * ImmersionBar's titleBar offsets binding.titleBar by the status-bar height. If the base
     * returns null, no status bar setup happens.
     */
    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.titleBar)
    }

    /**
     * display_id goes into the ad slot extras and into every reported event, so each event can be
     * matched to the decrypted config.
     */
    private fun loadAd(slotId: String, displayId: String) {
        val map = hashMapOf<String, Any>()
        map["display_id"] = displayId
        AdManager.apply {
            // createAdSlotBuilder and getTTAdManager come from AdManager through apply; the slot
            // asks for a vertical video.
            val adSlot = createAdSlotBuilder(slotId, map).setOrientation(TTAdConstant.VERTICAL).build()
            getTTAdManager().createAdNative(this@ProductActivity)
                .loadFullScreenVideoAd(
                    adSlot,
                    object : TTAdNative.FullScreenVideoAdListener {

                        // A load failure only reports the code and message, with no retry.
                        override fun onError(code: Int, message: String?) {
                            val extra = TreeMap<String, Any?>()
                            extra["display_id"] = displayId
                            extra["timestamp"] = System.currentTimeMillis()
                            extra["code"] = code
                            extra["message"] = message
                            viewModel.reportEvent("onError", extra)
                        }

                        // A load success only reports; the ad is shown later, from the cached
                        // callback that receives the ad.
                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                            val extra = TreeMap<String, Any?>()
                            extra["display_id"] = displayId
                            extra["timestamp"] = System.currentTimeMillis()
                            extra.putAll(AdParams.buildParams(ad = ad))
                            viewModel.reportEvent("onFullScreenVideoAdLoad", extra)
                        }

                        // Only the overload that receives the ad acts; this one is empty.
                        override fun onFullScreenVideoCached() {

                        }

                        // Each report is a TreeMap, so its keys are sorted. AdParams.buildParams
                        // adds the ad's fields alongside display_id and timestamp.
                        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                            val extra = TreeMap<String, Any?>()
                            extra["display_id"] = displayId
                            extra["timestamp"] = System.currentTimeMillis()
                            extra.putAll(AdParams.buildParams(ad = ad))
                            viewModel.reportEvent("onFullScreenVideoCached", extra)
                            ad?.let { itAd ->
                                val isReady = itAd.mediationManager.isReady
                                // The ad shows only when the mediation manager reports ready;
                                // otherwise the cached report is the last thing done.
                                if (isReady){
                                    // The interaction listener is set before
                                    // showFullScreenVideoAd, so show, click, close, completion and
                                    // skip events are all reported with the ad's params.
                                    itAd.setFullScreenVideoAdInteractionListener(object: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                                        override fun onAdShow() {
                                            val map = TreeMap<String, Any?>()
                                            map["display_id"] = displayId
                                            map["timestamp"] = System.currentTimeMillis()
                                            map.putAll(AdParams.buildParams(ad = itAd))
                                            viewModel.reportEvent("onAdShow", map)
                                        }

                                        override fun onAdVideoBarClick() {
                                            val map = TreeMap<String, Any?>()
                                            map["display_id"] = displayId
                                            map["timestamp"] = System.currentTimeMillis()
                                            map.putAll(AdParams.buildParams(ad = itAd))
                                            viewModel.reportEvent("onAdVideoBarClick", map)
                                        }

                                        override fun onAdClose() {
                                            val map = TreeMap<String, Any?>()
                                            map["display_id"] = displayId
                                            map["timestamp"] = System.currentTimeMillis()
                                            map.putAll(AdParams.buildParams(ad = itAd))
                                            viewModel.reportEvent("onAdClose", map)
                                        }

                                        override fun onVideoComplete() {
                                            val map = TreeMap<String, Any?>()
                                            map["display_id"] = displayId
                                            map["timestamp"] = System.currentTimeMillis()
                                            map.putAll(AdParams.buildParams(ad = itAd))
                                            viewModel.reportEvent("onVideoComplete", map)
                                        }

                                        override fun onSkippedVideo() {
                                            val map = TreeMap<String, Any?>()
                                            map["display_id"] = displayId
                                            map["timestamp"] = System.currentTimeMillis()
                                            map.putAll(AdParams.buildParams(ad = itAd))
                                            viewModel.reportEvent("onSkippedVideo", map)
                                        }
                                    })
                                    itAd.showFullScreenVideoAd(this@ProductActivity)
                                }
                            }
                        }
                    }
                )
        }

    }
}
