/*
 * Withdrawal screen: it shows amount options in a three-column grid, payout providers, explanation
 * lines, a prompt, and the cash account's name and balance, all filled from MineViewModel
 * LiveData. initViews sends the config, account and interstitial-ad requests, and the observers
 * registered in initData push each result into the adapters and text views. Taps on amount and
 * provider rows keep one checked item per list and store its value in selectedAmount or
 * selectedProvider; onSubmitClick checks both against the balance before calling submitWithdrawal.
 * A successful withdrawal closes the screen and posts an EventMessage with code 4003, an incoming
 * code 4008 reloads config and account, and a decrypted interstitial result loads a full-screen
 * video ad whose callbacks are each reported through reportEvent.
 */
package com.lanrilio.yptb.view.activity

import com.therouter.TheRouter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.GridDividerLeftItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityWithdrawalBinding
import com.lanrilio.yptb.view.adapter.ExplainAdapter
import com.lanrilio.yptb.view.adapter.ProviderAdapter
import com.lanrilio.yptb.view.adapter.WithdrawalProjectAdapter
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import event.EventMessage
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import org.greenrobot.eventbus.EventBus

class WithdrawalActivity : BaseMvvmActivity<ActivityWithdrawalBinding, MineViewModel>() {

    /**
     * These hold the value of the checked amount and provider. Both stay empty until the user taps
     * an enabled row, and onSubmitClick does nothing while either is empty.
     */
    private var selectedAmount = ""
    private var selectedProvider = ""
    /**
     * These adapters are lateinit and are created in initListeners, so any observer or click
     * listener that touches them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mProjectAdapter: WithdrawalProjectAdapter
    private lateinit var providerAdapter: ProviderAdapter
    private lateinit var explainAdapter: ExplainAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
        super.initListeners()
        mProjectAdapter = WithdrawalProjectAdapter()
        mBinding.projectRecyclerView.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(GridDividerLeftItemDecoration(3, 20, 20))
            layoutManager = GridLayoutManager(this@WithdrawalActivity, 3)
            adapter = mProjectAdapter
        }

        providerAdapter = ProviderAdapter()
        mBinding.providerRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@WithdrawalActivity)
            adapter = providerAdapter
        }

        explainAdapter = ExplainAdapter()
        mBinding.explainRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@WithdrawalActivity)
            adapter = explainAdapter
        }
    }

    override fun initData() {
        viewModel.withdrawalConfig.observe(this) {
            mProjectAdapter.submitList(it.amount)
            providerAdapter.submitList(it.provider)
            explainAdapter.submitList(it.explain)
            mBinding.promptText.text = it.prompt
        }

        // Only entries whose type is "cash" are shown. If several match, the last one's name and
        // amount win; if none match, both texts keep their previous values.
        viewModel.accountLiveData.observe(this) {
            for (item in it) {
                if (item.type == "cash") {
                    mBinding.accountNameText.text = item.name
                    mBinding.balanceText.text = item.amount
                }
            }
        }

        // Only a true value acts: the screen closes through closeEvent and an EventMessage with
        // code 4003 goes out on the default EventBus. False or null leaves the screen open.
        viewModel.withdrawalSuccess.observe(this) {
            if (it == true) {
                viewModel.closeEvent.call()
                EventBus.getDefault().post(EventMessage(4003))
            }
        }

        // An empty string is ignored, and a null from AesUtils.decryptAdResult is dropped.
        // Otherwise the result's slot_id and display_id start loadFullScreenAd.
        viewModel.interstitialLiveData.observe(this){
            if (!TextUtils.isEmpty(it)) {
                val adResult = AesUtils.decryptAdResult(it)
                if (adResult != null) {
                    loadFullScreenAd(adResult.slot_id, adResult.display_id)
                }
            }
        }
    }

    /**
     * The results of these three requests come back through the observers registered in initData,
     * not as return values.
     */
    override fun initViews() {
        viewModel.requestConfig()
        viewModel.requestMyAccount()
        viewModel.requestAdByStyle("interstitial")
    }

    override fun onPostInit() {
        super<BaseMvvmActivity>.onPostInit()
        // The click listeners are wired here and read the adapters built in initListeners. The
        // submit button passes mBinding so that onSubmitClick can read balanceText.
        mProjectAdapter.setOnItemClickListener { adapter, view, position -> onProjectItemClick(adapter, view, position) }
        providerAdapter.setOnItemClickListener { adapter, view, position -> onProviderItemClick(adapter, view, position) }
        mBinding.withdrawalRecordView.setOnClickListener { onWithdrawalRecordClick(it) }
        mBinding.backView.setOnClickListener { onCloseClick(it) }
        mBinding.submitButton.setOnClickListener { onSubmitClick(mBinding, it) }
    }

    override fun createStatusBar(): ImmersionBar? {
        // ImmersionBar's titleBar keeps the title bar clear of the status bar. If the base returns
        // null, no bar is configured.
        return super.createStatusBar()?.titleBar(mBinding.titleBar)
    }

    // 项目项点击
    private fun onProjectItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on disabled options are ignored, so the previous selection and selectedAmount stay
        // unchanged. Otherwise every item is unchecked and only the tapped one is checked, keeping
        // a single selection. notifyDataSetChanged redraws every cell because both the old and the
        // new checked item change.
        if (mProjectAdapter.items[position].disabled) {
            return
        }
        for (item in mProjectAdapter.items) {
            item.checked = false
        }
        mProjectAdapter.items[position].checked = true
        selectedAmount = mProjectAdapter.items[position].value
        mProjectAdapter.notifyDataSetChanged()
    }

    // 渠道项点击
    private fun onProviderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An unbound provider whose value is "zfb" opens the account-add route with that value
        // instead of being selected. This runs before the disabled test, so such a row navigates
        // even when it is disabled. Example: with rows [zfb unbound, x bound], tapping row 0
        // navigates and tapping row 1 selects it.
        if (!providerAdapter.items[position].isBind &&
            TextUtils.equals("zfb", providerAdapter.items[position].value)
        ) {
            TheRouter.build("/module_mine/accountAdd")
                .withString("provider", providerAdapter.items[position].value)
                .navigation(this)
            return
        }

        if (providerAdapter.items[position].disabled) {
            return
        }

        // This follows the same single-selection scheme as onProjectItemClick: uncheck every row,
        // check the tapped one, and store its value in selectedProvider.
        for (item in providerAdapter.items) {
            item.checked = false
        }
        providerAdapter.items[position].checked = true
        selectedProvider = providerAdapter.items[position].value
        providerAdapter.notifyDataSetChanged()
    }

    // 提现记录点击
    private fun onWithdrawalRecordClick(it: View?) {
        TheRouter.build("/module_mine/withdrawalRecord").navigation(this)
    }

    // 关闭点击
    private fun onCloseClick(it: View?) {
        viewModel.closeEvent.call()
    }

    // 提交点击
    private fun onSubmitClick(binding: ActivityWithdrawalBinding, it: View?) {
        if (TextUtils.isEmpty(selectedAmount)) {
            return
        }
        if (TextUtils.isEmpty(selectedProvider)) {
            return
        }
        // The displayed balance is multiplied by 100 before it is compared with the option value.
        // For example, a balance of "1.50" gives 150.0, so an option of "200" shows the
        // insufficient-balance toast while "100" is submitted.
        if (binding.balanceText.text.toString().toDouble() * 100 < selectedAmount.toDouble()) {
            ToastUtils.show("提现发起失败，余额不足")
        } else {
            viewModel.submitWithdrawal(selectedAmount, selectedProvider)
        }
    }

    private fun loadFullScreenAd(slotId: String, displayId: String) {
        // display_id goes into the slot's extra parameters and into every event reported below,
        // which ties each report to this ad request.
        val extraParams = HashMap<String, Any>()
        extraParams["display_id"] = displayId
        val adParams = AdManager.createAdSlotBuilder(slotId, extraParams).setOrientation(TTAdConstant.VERTICAL).build()
        val adNative: TTAdNative = AdManager.getTTAdManager().createAdNative(this)
        // A load only reports onFullScreenVideoAdLoad; the ad is shown from
        // onFullScreenVideoCached.
        adNative.loadFullScreenVideoAd(adParams, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // sortedMapOf keeps the keys in sorted order. This map allows null values because
                // message may be null.
                val params = sortedMapOf<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params["code"] = code
                params["message"] = message
                viewModel.reportEvent("onError", params)
            }

            override fun onFullScreenVideoCached() {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                val params = sortedMapOf<String, Any>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                viewModel.reportEvent("onFullScreenVideoCached", params)
                // The cached event is reported even when ad is null. Showing the ad needs a
                // non-null ad and a ready mediation manager; otherwise nothing is shown.
                if (ad == null) {
                    return
                }
                // This is captured for the interaction listener below.
                val activity = this@WithdrawalActivity
                if (ad.mediationManager.isReady) {
                    // The interaction listener is set before showFullScreenVideoAd so that
                    // onAdShow and the later callbacks are reported. Each one sends display_id, a
                    // timestamp and the AdParams.buildParams fields under its own event name.
                    ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            val params = sortedMapOf<String, Any>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            activity.viewModel.reportEvent("onAdShow", params)
                        }

                        override fun onAdVideoBarClick() {
                            val params = sortedMapOf<String, Any>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            activity.viewModel.reportEvent("onAdVideoBarClick", params)
                        }

                        override fun onAdClose() {
                            val params = sortedMapOf<String, Any>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            activity.viewModel.reportEvent("onAdClose", params)
                        }

                        override fun onVideoComplete() {
                            val params = sortedMapOf<String, Any>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            activity.viewModel.reportEvent("onVideoComplete", params)
                        }

                        override fun onSkippedVideo() {
                            val params = sortedMapOf<String, Any>()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            activity.viewModel.reportEvent("onSkippedVideo", params)
                        }
                    })
                    ad.showFullScreenVideoAd(activity)
                }
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                val params = sortedMapOf<String, Any>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                viewModel.reportEvent("onFullScreenVideoAdLoad", params)
            }
        })
    }

    /**
     * After the base handling, code 4008 re-requests config and account, which refreshes the
     * lists, prompt and balance. Other codes only reach super.
     */
    override fun onEvent(eventMessage: EventMessage?) {
        super.onEvent(eventMessage)
        if (eventMessage?.code == 4008) {
            viewModel.requestConfig()
            viewModel.requestMyAccount()
        }
    }
}
