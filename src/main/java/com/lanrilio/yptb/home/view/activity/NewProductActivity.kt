/*
 * Lists products in a refreshable list and plays a full-screen video ad once the view model
 * delivers an encrypted interstitial result. initViews asks the view model for an ad of style
 * "interstitial" and for a first refresh. initData observes interstitialLiveData, decrypts each
 * non-empty value and passes its slot and display ids to showFullScreenAd. Every ad callback
 * reports an event through viewModel.reportEvent with a TreeMap that holds display_id, a
 * timestamp, and either the ad's parameters or the error details. Tapping a row routes to the
 * product page with the tapped item passed as "goods".
 */
package com.lanrilio.yptb.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.ActivityNewProductBinding
import com.lanrilio.yptb.home.view.adapter.PddProductAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.home.viewmodel.NewProductViewModel
import com.therouter.TheRouter
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import java.util.HashMap
import java.util.TreeMap

class NewProductActivity :
    BaseRefreshActivity<ActivityNewProductBinding, NewProductViewModel, Any>() {

    /**
     * Created lazily on first use; the list, the click handler and the refresh holder all share
     * this one instance, so they see the same items.
     */
    val adapter: PddProductAdapter by lazy { PddProductAdapter() }

    /**
     * Builds a vertical ad slot that carries display_id and starts an asynchronous load. The ad is
     * shown only from the cached callback, and only when its mediation manager reports ready;
     * otherwise only the events are reported.
     */
    private fun showFullScreenAd(slotId: String, displayId: String) {
        val params = HashMap<String, Any>()
        params["display_id"] = displayId
        val adSlot = AdManager.createAdSlotBuilder(
            slotId,
            params).setOrientation(TTAdConstant.VERTICAL)
            .build()
        AdManager.getTTAdManager()
            .createAdNative(this).loadFullScreenVideoAd(adSlot, object :
            TTAdNative.FullScreenVideoAdListener {
            // A load failure is reported with the SDK's code and message; nothing is retried or
            // shown.
            override fun onError(code: Int, message: String?) {
                // TreeMap keeps its keys sorted, so each report lists its fields in a fixed order;
                // the Any? value type lets message be null.
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map["code"] = code
                map["message"] = message
                viewModel.reportEvent("onError", map)
            }

            // Reports the load only; the ad is shown from the cached callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                val map = TreeMap<String, Any>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(
                    AdParams.buildParams(
                        ad = ad,

                        ))
                viewModel.reportEvent("onFullScreenVideoAdLoad", map)
            }


            // This no-argument overload does nothing; all the handling is in the overload that
            // receives the ad.
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                val map = TreeMap<String, Any>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(
                    ad = ad,

                    ))
                viewModel.reportEvent("onFullScreenVideoCached", map)

                // The cached event is reported before this check, so a null ad still produces an
                // event but is never shown.
                if (ad == null) {
                    return
                }
                // The interaction listener is attached before showFullScreenVideoAd is called, so
                // the callbacks fired while showing reach it.
                if (ad.mediationManager.isReady) {
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        /*
                         * 插屏出现时调用
                         */
                        override fun onAdShow() {
                            val map = TreeMap<String, Any>()
                            map["display_id"] = displayId
                            map["timestamp"] = System.currentTimeMillis()
                            map.putAll(AdParams.buildParams(
                                ad = ad,

                                ))
                            viewModel.reportEvent("onAdShow", map)

                        }

                        /*
                         * 插屏中的视频热区点击时调用
                         */
                        override fun onAdVideoBarClick() {
                            val map = TreeMap<String, Any>()
                            map["display_id"] = displayId
                            map["timestamp"] = System.currentTimeMillis()
                            map.putAll(AdParams.buildParams(
                                ad = ad,

                                ))
                            viewModel.reportEvent("onAdVideoBarClick", map)

                        }

                        /*
                         * 插屏中的视频播放结束时调用
                         */
                        override fun onVideoComplete() {
                            val map = TreeMap<String, Any>()
                            map["display_id"] = displayId
                            map["timestamp"] = System.currentTimeMillis()
                            map.putAll(AdParams.buildParams(
                                ad = ad,

                                ))
                            viewModel.reportEvent("onVideoComplete", map)

                            // 广告中的视频播放结束

                        }

                        /*
                         * 插屏移除时调用
                         */
                        override fun onAdClose() {
                            val map = TreeMap<String, Any>()
                            map["display_id"] = displayId
                            map["timestamp"] = System.currentTimeMillis()
                            map.putAll(AdParams.buildParams(
                                ad = ad,

                                ))
                            viewModel.reportEvent("onAdClose", map)

                            // 广告已经关闭
                        }

                        // Reports a skip as its own event, separate from onVideoComplete, with the
                        // same fields.
                        override fun onSkippedVideo() {
                            val map = TreeMap<String, Any>()
                            map["display_id"] = displayId
                            map["timestamp"] = System.currentTimeMillis()
                            map.putAll(AdParams.buildParams(
                                ad = ad,

                                ))
                            viewModel.reportEvent("onSkippedVideo", map)
                        }
                    })

                    // Shows the ad with this activity as host; the callbacks above then report
                    // each stage.
                    ad.showFullScreenVideoAd(this@NewProductActivity)
                }
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backImage.setOnClickListener { finish() }
        // Passes adapter.items[position] as the "goods" object to the douJinProduct route and
        // navigates from this activity.
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinProduct").withObject(
                "goods",
                adapter.items[position]).navigation(this)
        }
    }

    override fun initViews() {
        // The ad request goes out before the list refresh; its result arrives later through
        // interstitialLiveData, which initData observes.
        viewModel.requestAdByStyle("interstitial")
        viewModel.requestRefresh()
    }

    /**
     * refreshLayout serves as the root view for the base class.
     */
    override fun getRootView(): View {
        return mBinding.refreshLayout
    }

    override fun initListeners() {
        // A vertical linear layout with the shared lazy adapter; the refresh holder feeds the same
        // adapter.
        mBinding.listView.layoutManager = LinearLayoutManager(this@NewProductActivity)
        mBinding.listView.adapter = adapter
    }

    override fun getViewModelClass(): Class<NewProductViewModel> {
        return NewProductViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The view model is built through LuMaoViewModelFactory from the application, not from the
        // activity.
        return LuMaoViewModelFactory.obtain(application)
    }

    /**
     * A null or empty string is skipped, and a null result from decryptAdResult also skips the ad.
     * Each new non-empty value starts another load.
     */
    override fun initData() {
        viewModel.interstitialLiveData.observe(
            this,
            Observer<String?> { interstitial ->
                if (!TextUtils.isEmpty(interstitial)) {
                    val result = AesUtils.decryptAdResult(
                        interstitial )
                    if (result != null) {
                        showFullScreenAd(result.slot_id, result.display_id)
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_product
    }

    /**
     * Pairs refreshLayout with the adapter, cast to BaseQuickAdapter<Any, RecyclerView.ViewHolder>
     * to match the Any item type this activity declares.
     */
    override fun createRefreshHolder(): RefreshHolder {
        return RefreshHolder(
            mBinding.refreshLayout,
            adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>)
    }

    /**
     * Marks contentFrame as the title bar on the base class's status bar setup; returns null when
     * the base returns null.
     */
    override fun createStatusBar(): ImmersionBar? {
        val statusBar = super.createStatusBar()
        return statusBar?.titleBar(
            mBinding.contentFrame,

            )
    }
}
