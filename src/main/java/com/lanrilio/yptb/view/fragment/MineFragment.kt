/*
 * Runs the "mine" page: it shows the signed-in user's profile and a two-column grid of account
 * entries, opens other pages through TheRouter, and loads a full-screen video ad. Data comes from
 * MineViewModel LiveData, which initData observes and binds into the views. Login-state events
 * call updateLoginState or clear the profile views. Ad data flows through interstitialLiveData,
 * then decryption, then loadFullScreenVideo. There, AdLoadCallback and VideoInteractionCallback
 * send each SDK callback to viewModel.reportEvent, tagged with the display id and a timestamp.
 */
package com.lanrilio.yptb.view.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmFragment
import com.lanrilio.yptb.common.widget.GridDividerItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.FragmentMineBinding
import com.lanrilio.yptb.res.R.mipmap
import com.lanrilio.yptb.res.bean.AccountResult
import com.lanrilio.yptb.res.bean.UserResult
import com.lanrilio.yptb.view.adapter.MineCashAdapter
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import deviceid.DeviceIds
import event.EventMessage
import com.therouter.TheRouter
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.ImageLoader
import app.util.UserSession
import java.util.HashMap
import java.util.TreeMap

/**
 * Binding and view model types come from the base class. The view model is built through
 * MineViewModelFactory with the host application.
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Holds the invitedNo from the latest user info. It is reset to empty when a profile-reset
     * event arrives in onEvent.
     */
    private var invitedNo: String = ""

    /**
     * One adapter instance is created on first access. It serves as the grid's adapter, receives
     * lists in initData and is indexed by onCashRecordClick, so all three see the same items.
     */
    private val cashAdapter by lazy { MineCashAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(hostApplication)

    override fun getContentView(): View? = null

    override fun initView() {
        ImmersionBar.setTitleBar(hostActivity, binding?.statusView)
        ImmersionBar.setTitleBar(hostActivity, binding?.clHeader)
        binding?.run {
            // Nested scrolling is turned off so the grid moves with the outer NestedScrollView,
            // whose scroll listener drives the header fade.
            rvCash.isNestedScrollingEnabled = false
            rvCash.layoutManager = GridLayoutManager(hostActivity, 2)
            rvCash.addItemDecoration(GridDividerItemDecoration(16, 1))
            rvCash.adapter = cashAdapter
            // This sets only the initial visibility. updateLoginState and onEvent change it later
            // as the login state changes.
            if (UserSession.isLoggedIn()) {
                viewUserInfo.visibility = View.VISIBLE
            } else {
                viewUserInfo.visibility = View.GONE
            }
        }
        // Two ad loads start here. The direct call below runs at once. The view-model request
        // returns through interstitialLiveData, which initData turns into a second
        // loadFullScreenVideo call.
        viewModel.requestAdByStyle("interstitial")
        loadFullScreenVideo("YOUR_AD_SLOT_ID", "test")
    }

    override fun bindListeners() {
        super.bindListeners()
        binding?.run {
            tvMoney.setOnClickListener { view -> onWithdrawalClick(view) }
            ivSettings.setOnClickListener { view -> onSettingsClick(view) }
            civUserInfo.setOnClickListener { view -> onPersonInfoClick(view) }
            llShare.setOnClickListener { view -> onShareClick(view) }
            llFriend.setOnClickListener { view -> onFriendClick(view) }
            llInvite.setOnClickListener { view -> onInviteClick(view) }
            llAbout.setOnClickListener { view -> onAboutClick(view) }
            llAgreement.setOnClickListener { view -> onAgreementClick(view) }
            llPrivacy.setOnClickListener { view -> onPrivacyClick(view) }
            llPermission.setOnClickListener { view -> onPermissionClick(view) }
            // The listener passes the non-null binding from the run scope, so onScrollChanged
            // never has to handle a null binding.
            nsvParent.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                onScrollChanged(this, v, scrollY)
            }
        }
        cashAdapter.setOnItemClickListener { _, _, position ->
            onCashRecordClick(position)
        }
    }

    // Fades the header from transparent to white over the first 5% of the scroll range
    private fun onScrollChanged(binding: FragmentMineBinding, v: NestedScrollView, scrollY: Int) {
        val firstChild = v.getChildAt(0)
        val measuredHeight = firstChild?.measuredHeight ?: 0
        // Worked example: with a first child 2000 px tall and scrollY 50, scale is 0.025 and per
        // is 2.5. That is below the mask of 5, so the header gets a 2.5% blend toward white.
        val scale = scrollY.toFloat() / measuredHeight.toFloat()
        val per = scale * 100
        val mask = 5f
        if (per >= mask) {
            binding.clHeader.setBackgroundColor(Color.WHITE)
            // Below the threshold the title uses the same blended color as the background. It
            // turns black only once per reaches 5.
            binding.tvTitle.setTextColor(Color.BLACK)
        } else {
            val pers = per / 100
            val alpha = ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, pers)
            binding.clHeader.setBackgroundColor(alpha)
            binding.tvTitle.setTextColor(alpha)
        }
    }

    private fun onWithdrawalClick(view: View) {
        TheRouter.build("/module_mine/withdrawal").navigation(this)
    }

    private fun onSettingsClick(view: View) {
        TheRouter.build("/module_mine/settings").navigation(this)
    }

    private fun onPersonInfoClick(view: View) {
        TheRouter.build("/module_mine/personInfo").navigation(this)
    }

    private fun onShareClick(view: View) {
        // This throws if the fragment is not attached, since hostActivity is forced non-null.
        UserSession.launchQqQrCode("YOUR_GROUP_KEY", hostActivity!!)
    }

    private fun onFriendClick(view: View) {
        TheRouter.build("/module_mine/friend").navigation(this)
    }

    private fun onInviteClick(view: View) {
        TheRouter.build("/module_mine/invite").navigation(this)
    }

    private fun onAboutClick(view: View) {
        TheRouter.build("/module_mine/about").navigation(this)
    }

    private fun onAgreementClick(view: View) {
        TheRouter.build("/module_web/webMain").withString("url", "https://legal.example/privacy/yptb/服务协议.html").navigation(this)
    }

    private fun onPrivacyClick(view: View) {
        TheRouter.build("/module_web/webMain").withString("url", "https://legal.example/privacy/yptb/隐私政策.html").navigation(this)
    }

    private fun onPermissionClick(view: View) {
        TheRouter.build("/module_mine/permission").navigation(this)
    }

    private fun onCashRecordClick(position: Int) {
        val item = cashAdapter.items[position]
        // The clicked item's type is sent to the record page under the key "bookId". The position
        // indexes the adapter's current items.
        TheRouter.build("/module_mine/cashRecord").withString("bookId", item.type).navigation(this)
    }

    override fun initData() {
        // Observers use the fragment as lifecycle owner, so updates stop when it is destroyed. The
        // binding?.run guard skips updates when no binding exists.
        viewModel.userInfoLiveData.observe(this) { result: UserResult ->
            binding?.run {
                ImageLoader.loadImage(requireContext(), result.avatar, ivUserHead)
                clNickName.setText(result.nickName)
                tvQq.text = result.invitedNo
                // The field is kept in step with the text shown in tvQq.
                invitedNo = result.invitedNo
            }
        }
        // Each emitted list replaces the grid contents through submitList.
        viewModel.accountLiveData.observe(this) { list: List<AccountResult> ->
            cashAdapter.submitList(list)
        }
        viewModel.interstitialLiveData.observe(this) { value: String? ->
            if (!TextUtils.isEmpty(value)) {
                val adResult = AesUtils.decryptAdResult(value)
                // If decryption returns null, no ad is loaded for this emission.
                adResult?.let { result ->
                    loadFullScreenVideo(result.slot_id, result.display_id)
                }
            }
        }
    }

    private fun loadFullScreenVideo(adSlotId: String, displayId: String) {
        // The display id goes into the slot builder's extra map. It is the same id the callbacks
        // later add to every reported event.
        val rewardMap = HashMap<String, Any>()
        rewardMap["display_id"] = displayId
        val build = AdManager.createAdSlotBuilder(adSlotId, rewardMap).setOrientation(TTAdConstant.VERTICAL).build()
        // A new native loader is made for each call, bound to the current host activity.
        val tAdNative = AdManager.getTTAdManager().createAdNative(hostActivity)
        tAdNative.loadFullScreenVideoAd(build, AdLoadCallback(displayId, this@MineFragment))
    }

    override fun updateLoginState() {
        if (UserSession.isLoggedIn()) {
            binding?.viewUserInfo?.visibility = View.VISIBLE
            // User info is reloaded only when logged in. The userInfoLiveData observer then
            // refills the avatar, nickname and invite number.
            viewModel.loadUserInfo()
        } else {
            binding?.viewUserInfo?.visibility = View.GONE
        }
    }

    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
        // Events that arrive before the fragment is ready are dropped after the base class has
        // handled them.
        if (!isReady) return
        when (event?.code) {
            // These codes only re-check the session through updateLoginState.
            4003, 4006, 1000, 1008 -> updateLoginState()
            // These codes reset the profile views to defaults: default avatar, fixed nickname,
            // device id in tvQq, hidden user panel and an empty invitedNo. This happens whatever
            // the session state is.
            4001, 1001 -> {
                binding?.run {
                    ivUserHead.setImageResource(mipmap.ic_default_avatar)
                    clNickName.setText("优品探宝")
                    tvQq.text = DeviceIds.getDeviceId(context)
                    viewUserInfo.visibility = View.GONE
                    invitedNo = ""
                }
            }
        }
    }

    /**
     * A static nested class, so it reaches the fragment only through the reference passed in. Each
     * load keeps its own displayId for reporting.
     */
    private class AdLoadCallback(private val displayId: String, private val fragment: MineFragment) : TTAdNative.FullScreenVideoAdListener {

        override fun onError(code: Int, message: String?) {
            // TreeMap keeps the reported keys sorted by name. Errors report only the SDK code and
            // message, with no ad parameters.
            val map = TreeMap<String, Any?>()
            map["display_id"] = displayId
            map["timestamp"] = System.currentTimeMillis()
            map["code"] = code
            map["message"] = message
            fragment.viewModel.reportEvent("onError", map)
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            val map = TreeMap<String, Any?>()
            map["display_id"] = displayId
            map["timestamp"] = System.currentTimeMillis()
            // putAll runs after display_id and timestamp are set, so any same-named key from
            // AdParams.buildParams replaces them.
            map.putAll(AdParams.buildParams(ad = ad))
            fragment.viewModel.reportEvent("onFullScreenVideoAdLoad", map)
        }

        /**
         * The no-argument cache callback does nothing. Reporting and showing happen only in the
         * overload that receives the ad.
         */
        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            val map = TreeMap<String, Any?>()
            map["display_id"] = displayId
            map["timestamp"] = System.currentTimeMillis()
            // As in the load callback, keys from AdParams.buildParams can replace display_id or
            // timestamp.
            map.putAll(AdParams.buildParams(ad = ad))
            fragment.viewModel.reportEvent("onFullScreenVideoCached", map)
            ad?.run {
                // The ad is shown only when its mediation manager reports ready. Otherwise the
                // cache event is reported and nothing is shown.
                if (mediationManager.isReady) {
                    // The interaction listener is attached before showFullScreenVideoAd, so
                    // onAdShow and later callbacks reach the reporter.
                    setFullScreenVideoAdInteractionListener(VideoInteractionCallback(displayId, this, fragment))
                    showFullScreenVideoAd(fragment.hostActivity)
                }
            }
        }

        /**
         * Keeps the ad, so each interaction report can rebuild its parameters from the same ad,
         * along with the display id passed down from the load callback.
         */
        private class VideoInteractionCallback(private val displayId: String, private val ad: TTFullScreenVideoAd, private val fragment: MineFragment) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdVideoBarClick() {
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(ad = ad))
                // Every interaction callback sends the same map layout, differing only in the
                // event name.
                fragment.viewModel.reportEvent("onAdVideoBarClick", map)
            }

            override fun onAdShow() {
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(ad = ad))
                fragment.viewModel.reportEvent("onAdShow", map)
            }

            override fun onAdClose() {
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(ad = ad))
                fragment.viewModel.reportEvent("onAdClose", map)
            }

            override fun onVideoComplete() {
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(ad = ad))
                fragment.viewModel.reportEvent("onVideoComplete", map)
            }

            override fun onSkippedVideo() {
                val map = TreeMap<String, Any?>()
                map["display_id"] = displayId
                map["timestamp"] = System.currentTimeMillis()
                map.putAll(AdParams.buildParams(ad = ad))
                fragment.viewModel.reportEvent("onSkippedVideo", map)
            }


        }
    }

}
