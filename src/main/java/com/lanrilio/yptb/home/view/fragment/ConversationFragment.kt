/*
 * Runs a screen with a message list, a two-column grid of account entries and a user header, and
 * turns view-model results into ad loads and dialogs. A Handler runnable calls the view model
 * every 3 to 5 seconds. Results come back through LiveData observers registered in initData. These
 * observers append messages, open dialogs, or decrypt an AdResult and load a feed, full-screen or
 * reward video ad. Tapping an enabled type 2 message checks location permission and starts a
 * one-shot AMap fix; a successful fix is saved as JSON and opens the reward dialog. Polling stops
 * while a dialog shows and resumes when it is dismissed.
 */
package com.lanrilio.yptb.home.view.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.R as CommonR
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmFragment
import com.lanrilio.yptb.common.widget.BaseDialog
import com.lanrilio.yptb.common.widget.GridDividerItemDecoration
import com.lanrilio.yptb.common.widget.ReceiveDialog
import com.lanrilio.yptb.common.widget.RewardDialog
import com.lanrilio.yptb.common.widget.VerticalItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.FragmentConversationBinding
import com.lanrilio.yptb.home.view.adapter.ConversationAdapter
import com.lanrilio.yptb.home.view.adapter.LuMaoCashAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModel
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.res.bean.AccountResult
import com.lanrilio.yptb.res.bean.AdResult
import com.lanrilio.yptb.res.bean.Conversation
import com.lanrilio.yptb.res.bean.RewardModel
import com.lanrilio.yptb.res.bean.UserResult
import com.lanrilio.yptb.res.bean.WelfareReward
import ad.ExpressAd
import ad.RewardExtras
import event.EventMessage
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.KvStore
import app.util.LocationPermissionHelper
import app.util.LocationUtils
import app.util.UserSession
import org.greenrobot.eventbus.EventBus
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Fills in the base MVVM fragment with the binding and LuMaoViewModel; the layout, view-model
 * class and factory come from the overrides below.
 */
class ConversationFragment : BaseMvvmFragment<FragmentConversationBinding, LuMaoViewModel>() {
    /**
     * Created in initLocationClient and set back to null in releaseLocation. startLocation and
     * stopLocation dereference it with !! inside try, so a missing client only prints a caught
     * exception.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Set only when a detailLiveData item of type 3 arrives, just before the native ad request in
     * that branch. loadFeedAd's success callback reads it, so it throws if a feed ad loads before
     * any type 3 item.
     */
    private lateinit var conversation: Conversation
    /**
     * Set true only by onCashItemClick just before it asks for a reward ad. Cleared by
     * showRewardDialog and by the reward ad's onAdClose, which reads it to choose between "20003"
     * and "20001".
     */
    private var rewardRequested = false
    /**
     * Non-null while polling is set up. stopPolling nulls it, so the next startPolling builds a
     * fresh runnable.
     */
    private var pollRunnable: Runnable? = null
    /**
     * Holds the most recent RewardDialog built by showRewardDialog. The ad error, show and
     * not-ready paths dismiss it only if it is still showing.
     */
    private var dialog: BaseDialog? = null
    private val cashAdapter by lazy {
        LuMaoCashAdapter()
    }
    private val conversationAdapter by lazy {
        ConversationAdapter()
    }
    /**
     * Bound to the looper of the thread that constructs the fragment; the polling runnable is
     * posted to and runs on that thread.
     */
    private val handler = Handler()
    /**
     * Ignores a null location, so nothing happens and any loading state stays up. An errorCode of
     * 0 is AMap's success code. Any other code only dismisses the loading state. The TreeMap makes
     * Gson write the keys in sorted order.
     */
    private val locationListener =
        AMapLocationListener { location ->
            if (location != null) {
                if (location.errorCode == 0) {
                    val data = TreeMap<String, Any?>()
                    data["latitude"] = location.latitude
                    data["longitude"] = location.longitude
                    data["accuracy"] = location.accuracy
                    data["altitude"] = location.altitude
                    data["speed"] = location.speed
                    data["buildingId"] = location.buildingId
                    data["floor"] = location.floor
                    data["address"] = location.address
                    data["country"] = location.country
                    data["province"] = location.province
                    data["city"] = location.city
                    data["district"] = location.district
                    data["street"] = location.street
                    data["streetNum"] = location.streetNum
                    data["cityCode"] = location.cityCode
                    data["adCode"] = location.adCode
                    data["poiName"] = location.poiName
                    data["aoiName"] = location.aoiName
                    data["gpsAccuracyStatus"] = location.gpsAccuracyStatus
                    data["locationType"] = location.locationType
                    val gson = GsonBuilder().disableHtmlEscaping().create()
                    val json = gson.toJson(data)
                    // Overwrites any earlier fix saved under "location"; only the latest
                    // successful fix is kept.
                    KvStore.instance.putValue("location", json)
                    showRewardDialog()
                } else {
                    viewModel.dismissEvent.call()
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_conversation
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.obtain(hostApplication)
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getViewModelClass(): Class<LuMaoViewModel> {
        return LuMaoViewModel::class.java
    }

    /**
     * Item clicks on both adapters go to private handlers. The header and login views get
     * listeners only if the binding already exists when this runs.
     */
    override fun bindListeners() {
        super.bindListeners()
        cashAdapter.setOnItemClickListener { adapter, view, position -> onCashItemClick(adapter, view, position) }
        conversationAdapter.setOnItemClickListener { adapter, view, position ->
            onConversationItemClick(adapter, view, position)
        }
        if (getBinding() != null) {
            getBinding()!!.ivUserHead.setOnClickListener { view -> onUserInfoClick(view) }
            getBinding()!!.tvLogin.setOnClickListener { view -> onLoginClick(view) }
        }
    }

    /**
     * Restarts polling each time the fragment becomes visible; onPause is what stops it.
     */
    override fun onVisible() {
        super.onVisible()
        startPolling()
    }

    /**
     * One polling tick. It only triggers the view model's check, and any resulting data arrives
     * through the observers in initData.
     */
    private fun refreshData() {
        viewModel.checkAntiCheat()
    }

    /**
     * Stops first and then destroys the client. Both fields are nulled, so later startLocation or
     * stopLocation calls hit a caught null dereference instead of touching a destroyed client.
     */
    private fun releaseLocation() {
        if (locationClient != null) {
            stopLocation()
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Builds a high-accuracy, GPS-first, one-shot request with addresses. The HTTP timeout is
     * 30000 ms (30 s). The interval is 10 * 60 * 1000 = 600000 ms (10 minutes).
     */
    private fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = true
        option.setHttpTimeOut(30000)
        option.setInterval(10 * 60 * 1000)
        option.setNeedAddress(true)
        option.setOnceLocation(true)
        option.setOnceLocationLatest(false)
        // setLocationProtocol is a static call, so it sets the protocol process-wide, not just on
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.setSensorEnable(false)
        option.setWifiScan(true)
        option.isLocationCacheEnable = true
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return option
    }

    /**
     * If the AMapLocationClient constructor throws, locationClient stays null. Later location
     * calls then only print caught exceptions.
     */
    private fun initLocationClient() {
        try {
            locationClient = AMapLocationClient(hostActivity)
            locationOption = createLocationOption()
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests one feed ad tagged with display_id. The image size is the real screen width by that
     * width / 1.5, rounded; for example, 1080 px gives 1080 x 720. The express view width is
     * screen dp minus 32 (a 360 dp screen gives 328f), and the height is passed as 0f.
     */
    private fun loadFeedAd(slotId: String?, displayId: String?) {
        val ext: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        ext.put("display_id", displayId)
        val slot = AdManager.createAdSlotBuilder(slotId, ext)
            .setImageAcceptedSize(
                DisplayUtils.getRealScreenWidth(
                    hostActivity
                ), (DisplayUtils.getRealScreenWidth(hostActivity) / 1.5).roundToInt()
            )
            .setExpressViewAcceptedSize(
                (DisplayUtils.getScreenWidthDp(
                    hostActivity
                ) - 32).toFloat(), 0f
            )
            .setAdCount(1)
            .build()
        // A new TTAdNative is created for each load; the listener captures displayId so every
        // report carries it.
        AdManager.getTTAdManager().createAdNative(hostActivity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                val data = TreeMap<String, Any?>()
                data["display_id"] = displayId
                data["timestamp"] = System.currentTimeMillis()
                data["code"] = code
                data["message"] = message
                viewModel.reportEvent("onError", data)
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // An empty or null result is dropped without any report.
                if (ads.isNullOrEmpty()) return
                val data = TreeMap<String, Any?>()
                data["display_id"] = displayId
                data["timestamp"] = System.currentTimeMillis()
                data.putAll(AdParams.buildParams(ad = ads[0]))
                viewModel.reportEvent("onFeedAdLoad", data)
                // Reads the lateinit field that the type 3 branch in initData sets. The ad row is
                // shown with the avatar and nickname of the most recent type 3 item.
                val conversation = this@ConversationFragment.conversation
                conversationAdapter.add(
                    ExpressAd(
                        conversation.avatar, conversation.nickname,
                        displayId, ads[0]
                    )
                )
                val binding = getBinding()
                if (binding != null) {
                    // keep the message list at no more than 20 entries
                    if (conversationAdapter.itemCount >= 20) {
                        conversationAdapter.removeAt(0)
                    }
                    // Scrolls to the newest entry. The end >= 0 guard stops it from scrolling when
                    // the list is empty.
                    val end = conversationAdapter.itemCount - 1
                    if (end >= 0) {
                        binding.rvConversation.scrollToPosition(end)
                    }
                }
            }
        })
    }

    /**
     * Loads a vertical full-screen video for the decrypted slot and shows it as soon as it is
     * cached. Every lifecycle callback is reported with displayId and a timestamp.
     */
    private fun loadFullScreenVideoAd(slotId: String?, displayId: String?) {
        val ext: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        ext.put("display_id", displayId)
        val slot = AdManager.createAdSlotBuilder(slotId, ext)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        AdManager.getTTAdManager().createAdNative(hostActivity)
            .loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    val data = TreeMap<String, Any?>()
                    data["display_id"] = displayId
                    data["timestamp"] = System.currentTimeMillis()
                    data["code"] = code
                    data["message"] = message
                    viewModel.reportEvent("onError", data)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    val data = TreeMap<String, Any?>()
                    data["display_id"] = displayId
                    data["timestamp"] = System.currentTimeMillis()
                    data.putAll(AdParams.buildParams(ad = ad))
                    viewModel.reportEvent("onFullScreenVideoAdLoad", data)
                }

                // The overload without arguments is left empty; showing the ad is done only in the
                // overload that receives the ad.
                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    val data = TreeMap<String, Any?>()
                    data["display_id"] = displayId
                    data["timestamp"] = System.currentTimeMillis()
                    data.putAll(AdParams.buildParams(ad = ad))
                    viewModel.reportEvent("onFullScreenVideoCached", data)
                    if (ad != null) {
                        // If mediation is not ready, the ad is neither shown nor reported further.
                        if (ad.mediationManager.isReady) {
                            ad.setFullScreenVideoAdInteractionListener(object :
                                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                override fun onAdVideoBarClick() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdVideoBarClick", params)
                                }

                                override fun onSkippedVideo() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onSkippedVideo", params)
                                }

                                override fun onVideoComplete() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onVideoComplete", params)
                                }

                                override fun onAdShow() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdShow", params)
                                }

                                override fun onAdClose() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdClose", params)
                                }
                            })
                            // Shown only after the interaction listener is attached, so onAdShow
                            // and the later callbacks are captured.
                            ad.showFullScreenVideoAd(hostActivity)
                        }
                    }
                }
            })
    }

    /**
     * Loads a reward video and shows it once cached. An empty slotId clears the loading state and
     * stops before any request. displayId goes both into the ext map and into setExt.
     */
    private fun loadRewardVideoAd(slotId: String?, displayId: String) {
        if (TextUtils.isEmpty(slotId)) {
            viewModel.dismissEvent.call()
            return
        }
        val ext: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        ext.put("display_id", displayId)
        val slot = AdManager.createAdSlotBuilder(slotId, ext)
            .setOrientation(TTAdConstant.VERTICAL)
            .setExt(displayId)
            .build()
        AdManager.getTTAdManager().createAdNative(hostActivity).loadRewardVideoAd(
            slot,
            object : TTAdNative.RewardVideoAdListener {
                // An error reports code and message, clears loading, closes the reward dialog if
                // it is showing, and toasts the message.
                override fun onError(code: Int, msg: String) {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params["code"] = code
                    params["message"] = msg
                    viewModel.reportEvent("onError", params)
                    viewModel.dismissEvent.call()
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    ToastUtils.show(msg)
                }

                // A successful load is only reported; showing waits for the cached callback that
                // receives the ad.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(AdParams.buildParams(ad = ad))
                    viewModel.reportEvent("onRewardVideoAdLoad", params)
                }

                // This overload has no ad, so it reports only display_id and timestamp.
                override fun onRewardVideoCached() {
                    val data = TreeMap<String, Any?>()
                    data["display_id"] = displayId
                    data["timestamp"] = System.currentTimeMillis()
                    viewModel.reportEvent("onRewardVideoCached", data)
                }

                // Once the ad is cached, it is shown if mediation is ready; otherwise loading is
                // cleared, the dialog closed and a toast shown.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    val data = TreeMap<String, Any?>()
                    data["display_id"] = displayId
                    data["timestamp"] = System.currentTimeMillis()
                    data.putAll(AdParams.buildParams(ad = ad))
                    viewModel.reportEvent("onRewardVideoCached", data)
                    if (ad != null) {
                        if (ad.mediationManager.isReady) {
                            ad.setRewardAdInteractionListener(object :
                                TTRewardVideoAd.RewardAdInteractionListener {
                                override fun onAdVideoBarClick() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdVideoBarClick", params)
                                }

                                // Sends "20003" when the ad was started from the cash grid
                                // (rewardRequested true), otherwise "20001", and then clears the
                                // flag. For example, a cash tap followed by closing the ad sends
                                // "20003" once; the next close sends "20001".
                                override fun onAdClose() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdClose", params)
                                    viewModel.requestActivityDisplay(if (rewardRequested) "20003" else "20001", displayId)
                                    if (rewardRequested) {
                                        rewardRequested = false
                                    }
                                }

                                // Clears loading and dismisses the reward dialog when playback
                                // starts. That dismissal fires the dialog's dismiss listener,
                                // which restarts polling.
                                override fun onAdShow() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onAdShow", params)
                                    viewModel.dismissEvent.call()
                                    if (dialog != null && dialog!!.isShowing) {
                                        dialog!!.dismiss()
                                    }
                                }

                                // Copies the extraInfo Bundle through RewardExtras into a
                                // RewardModel and reports it together with the validity flag and
                                // reward type.
                                override fun onRewardArrived(
                                    isRewardValid: Boolean,
                                    rewardType: Int,
                                    extraInfo: Bundle?
                                ) {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params["isRewardValid"] = isRewardValid
                                    params["rewardType"] = rewardType
                                    val bundle = RewardExtras(extraInfo)
                                    val reward = RewardModel(
                                        bundle.errorCode, bundle.errorMsg, bundle.gromoreExtra,
                                        bundle.transId, bundle.reason, bundle.ecpm,
                                        bundle.adnName, bundle.isGroMoreServerSideVerify
                                    )
                                    params["extraInfo"] = reward
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onRewardArrived", params)
                                }

                                // Reports only displayId, timestamp and ad parameters; none of the
                                // verify arguments are included.
                                override fun onRewardVerify(
                                    rewardVerify: Boolean,
                                    rewardAmount: Int,
                                    rewardName: String?,
                                    errorCode: Int,
                                    errorMsg: String?
                                ) {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onRewardVerify", params)
                                }

                                override fun onSkippedVideo() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onSkippedVideo", params)
                                }

                                override fun onVideoComplete() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onVideoComplete", params)
                                }

                                override fun onVideoError() {
                                    val params = TreeMap<String, Any?>()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    viewModel.reportEvent("onVideoError", params)
                                }
                            })
                            ad.showRewardVideoAd(hostActivity)
                        } else {
                            viewModel.dismissEvent.call()
                            if (dialog != null && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                            ToastUtils.show("暂无可用激励视频广告，请等待缓存加载或者重新刷新")
                        }
                    }
                }
            }
        )
    }

    /**
     * Called after a successful location fix. It clears loading, resets rewardRequested, and sends
     * logged-out users to the login route without opening a dialog. Each call builds a new dialog
     * and replaces the field.
     */
    private fun showRewardDialog() {
        viewModel.dismissEvent.call()
        rewardRequested = false
        if (!UserSession.isLoggedIn()) {
            TheRouter.build("/module_login/login").navigation(this)
            return
        }
        val builder = RewardDialog.Builder(hostActivity!!)
            .addOnShowListener(object : BaseDialog.OnShowListener {
                // While the dialog is open, polling stays stopped and an interstitial is
                // requested; the interstitial observer loads and shows it.
                override fun onShow(dialog: BaseDialog) {
                    stopPolling()
                    viewModel.requestAdByStyle("interstitial")
                }
            })
            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog) {
                    startPolling()
                }
            }).setOnItemClickListener(object : RewardDialog.Builder.OnItemClickListener {
                // Agreeing shows loading and asks for a reward ad; the rewardLiveData observer
                // continues the flow.
                override fun onAgreeClick() {
                    viewModel.showLoadingEvent.call()
                    viewModel.requestAdByStyle("reward")
                }
            })
            .setContent("领猫粮啦", "最高 30000 猫粮")
        dialog = builder.create()
        if (dialog != null && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * Reapplies the option before each start. With once-location set, each call yields one
     * callback in locationListener.
     */
    private fun startLocation() {
        try {
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logged-in users trigger the device check; otherwise nothing happens.
     */
    override fun updateLoginState() {
        if (UserSession.isLoggedIn()) {
            viewModel.checkAntiCheatDevice()
        }
    }

    /**
     * Creates the runnable on first use and reuses it until stopPolling clears it.
     */
    private fun startPolling() {
        if (pollRunnable == null) {
            pollRunnable = object : Runnable {
                override fun run() {
                    refreshData()
                    // reschedule itself after 3 to 5 seconds
                    val delay: Long = Random.nextLong(3) + 3
                    handler.postDelayed(this, delay * 1000)
                }
            }
        }
        // The first tick is also delayed by 3 to 5 seconds, so no refresh runs at the moment
        // polling starts.
        val delay: Long = Random.nextLong(3) + 3
        handler.postDelayed(pollRunnable!!, delay * 1000)
    }

    private fun stopLocation() {
        try {
            locationClient!!.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes any pending post of the runnable before dropping it, so a later startPolling starts
     * a new chain.
     */
    private fun stopPolling() {
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable!!)
            pollRunnable = null
        }
    }

    /**
     * Sets the title bar through ImmersionBar and sets up the cash grid with 2 columns, nested
     * scrolling off and a 16 divider. The header shows the user or login layout based on the
     * current session. The message list is vertical with item_spacing padding. Polling starts, and
     * the location client is created but not started until a message is tapped.
     */
    override fun initView() {
        ImmersionBar.setTitleBar(this, getBinding()?.titleBar)
        if (getBinding() != null) {
            getBinding()!!.rvCash.setNestedScrollingEnabled(false)
            getBinding()!!.rvCash.setLayoutManager(GridLayoutManager(hostActivity, 2))
            getBinding()!!.rvCash.addItemDecoration(GridDividerItemDecoration(16, 1))
            getBinding()!!.rvCash.setAdapter(cashAdapter)
            if (UserSession.isLoggedIn()) {
                getBinding()!!.layoutUserInfo.setVisibility(View.VISIBLE)
                getBinding()!!.layoutLogin.setVisibility(View.GONE)
            } else {
                getBinding()!!.layoutUserInfo.setVisibility(View.GONE)
                getBinding()!!.layoutLogin.setVisibility(View.VISIBLE)
            }
            getBinding()!!.rvConversation.setLayoutManager(LinearLayoutManager(context))
            val padding: Int = resources.getDimensionPixelSize(CommonR.dimen.item_spacing)
            getBinding()!!.rvConversation.addItemDecoration(
                VerticalItemDecoration(
                    padding, padding
                )
            )
            getBinding()!!.rvConversation.setAdapter(conversationAdapter)
        }
        startPolling()
        initLocationClient()
    }

    /**
     * Registers every observer with the fragment itself as lifecycle owner. Each LiveData result
     * is routed to adapters, dialogs or ad loaders.
     */
    override fun initData() {
        viewModel.accountLiveData.observe(this, Observer { data: List<AccountResult>? -> cashAdapter.submitList(data) })
        // The avatar loads only if the binding exists, but invitedNo is stored under "userId"
        // either way.
        viewModel.userInfoLiveData.observe(this, Observer { data: UserResult ->
            if (getBinding() != null) {
                ImageLoader.loadImage(
                    requireContext(), data.avatar,
                    getBinding()!!.ivUserHead
                )
            }
            KvStore.instance.putValue("userId", data.invitedNo)
        })
        // Shows a ReceiveDialog with the reward title and content. Polling pauses while it is
        // open.
        viewModel.welfareLiveData.observe(this) { data: WelfareReward ->
            val builder = ReceiveDialog.Builder(hostActivity!!)
                .setOnItemClickListener(object : ReceiveDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        // 4006 is one of the codes this fragment's onEvent handles, so confirming
                        // also re-runs the device check for logged-in users if this fragment
                        // receives its own post.
                        EventBus.getDefault().post(EventMessage(4006))
                        EventBus.getDefault().post(EventMessage(4009))
                        viewModel.requestAdByStyle("interstitial")
                    }
                })
                .addOnShowListener(object : BaseDialog.OnShowListener {
                    override fun onShow(dialog: BaseDialog) {
                        stopPolling()
                    }
                })
                .addOnDismissListener(object : BaseDialog.OnDismissListener {
                    override fun onDismiss(dialog: BaseDialog) {
                        startPolling()
                    }
                })
                .setContent(data.title, data.content)
            builder.show()
        }
        // The error payload is ignored; only event 4006 is posted.
        viewModel.welfareErrorLiveData.observe(
            this,
            Observer { data: String? ->
                EventBus.getDefault().post(EventMessage(4006))
            }
        )
        // A type 3 item is not shown itself. It is stored and a native ad is requested, and the
        // loaded ad is shown with that item's avatar and nickname. Other types are appended with
        // the same trimming and scrolling as feed ads.
        viewModel.detailLiveData.observe(this, Observer { data: Conversation? ->
            if (data != null) {
                if (data.type == 3) {
                    conversation = data
                    viewModel.requestAdByStyle("native")
                } else {
                    conversationAdapter.add(data)
                    if (getBinding() != null) {
                        if (conversationAdapter.itemCount >= 20) {
                            conversationAdapter.removeAt(0)
                        }
                        val end = conversationAdapter.itemCount - 1
                        if (end >= 0) {
                            getBinding()!!.rvConversation.scrollToPosition(end)
                        }
                    }
                }
            }
        })
        // An empty payload only clears loading. A payload that decrypts to null is dropped
        // silently.
        viewModel.interstitialLiveData.observe(this, Observer { data: String? ->
            if (TextUtils.isEmpty(data)) {
                viewModel.dismissEvent.call()
            } else {
                val result: AdResult? = AesUtils.decryptAdResult(data)
                if (result != null) {
                    loadFullScreenVideoAd(result.slot_id, result.display_id)
                }
            }
        })
        // An empty detail means no ad: loading is cleared, the dialog closed and the response
        // message toasted. If decryption fails, only loading is cleared.
        viewModel.rewardLiveData.observe(this, Observer { baseResp ->
            if (TextUtils.isEmpty(baseResp.detail)) {
                viewModel.dismissEvent.call()
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                ToastUtils.show(baseResp.message)
            } else {
                val result = AesUtils.decryptAdResult(baseResp.detail)
                if (result != null) {
                    loadRewardVideoAd(result.slot_id, result.display_id)
                } else {
                    viewModel.dismissEvent.call()
                }
            }
        })
        // The Boolean value is not read; any emission clears loading and closes the reward dialog.
        viewModel.errorLiveData.observe(
            this,
            Observer { data: Boolean? ->
                viewModel.dismissEvent.call()
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        )
        // An empty payload, or one that decrypts to null, loads nothing.
        viewModel.nativeLiveData.observe(this) { data: String? ->
            if (!TextUtils.isEmpty(data)) {
                val result: AdResult? = AesUtils.decryptAdResult(data)
                if (result != null) {
                    loadFeedAd(result.slot_id, result.display_id)
                }
            }
        }
    }

    /**
     * Events are ignored until isReady. 4001 and 1001 switch the header to the login layout. 1000
     * switches to user info and re-checks a logged-in device. 4003 and 4006 only re-check for
     * logged-in users.
     */
    override fun onEvent(msg: EventMessage?) {
        super.onEvent(msg)
        if (!isReady) return
        when (msg?.code) {
            4001, 1001 -> {
                if (getBinding() != null) {
                    getBinding()!!.layoutUserInfo.setVisibility(View.GONE)
                    getBinding()!!.layoutLogin.setVisibility(View.VISIBLE)
                }
            }

            1000 -> {
                if (getBinding() != null) {
                    getBinding()!!.layoutUserInfo.setVisibility(View.VISIBLE)
                    getBinding()!!.layoutLogin.setVisibility(View.GONE)
                }
                if (!UserSession.isLoggedIn()) return
                viewModel.checkAntiCheatDevice()
            }

            4003, 4006 -> {
                if (!UserSession.isLoggedIn()) return
                viewModel.checkAntiCheatDevice()
            }

            else -> {}
        }
    }

    /**
     * Position 0 is the first account entry. Below 1000 (for example 999.5) it shows a toast; at
     * 1000 or more it flags rewardRequested and asks for a reward ad. Every other position opens
     * the withdrawal route.
     */
    private fun onCashItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (position == 0) {
            val result: AccountResult = cashAdapter.items.get(position)
            if (result.amount.toDouble() < 1000) {
                ToastUtils.show("再去领点猫粮来兑换吧！")
            } else {
                rewardRequested = true
                viewModel.showLoadingEvent.call()
                viewModel.requestAdByStyle("reward")
            }
        } else {
            TheRouter.build("/module_mine/withdrawal").navigation(this)
        }
    }

    /**
     * Only Conversation items of type 2 react; ad rows and other types do nothing. A disabled item
     * shows a toast. If system location is off, a settings dialog opens instead of a permission
     * request.
     */
    private fun onConversationItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val result = conversationAdapter.items[position]
        if (result is Conversation) {
            if (result.type == 2) {
                if (result.enable) {
                    if (!LocationUtils.isLocationEnabled(hostActivity)) {
                        LocationPermissionHelper.showLocationDialog(hostActivity)
                        return
                    }
                    LocationPermissionHelper.ensureLocationPermission(
                        hostActivity, object : LocationPermissionHelper.LocationCallback {
                            // Once permission is granted, loading is shown and a fix is started;
                            // locationListener handles the result.
                            override fun onGranted() {
                                viewModel.showLoadingEvent.call()
                                startLocation()
                            }

                            // A denial does nothing, so no loading state is left to clear.
                            override fun onDenied() {
                            }
                        })
                } else {
                    ToastUtils.show("该红包已被抢完，试试其他红包吧")
                }
            }
        }
    }

    private fun onUserInfoClick(view: View?) {
        TheRouter.build("/module_mine/personInfo").navigation(this)
    }

    private fun onLoginClick(view: View?) {
        TheRouter.build("/module_login/login").navigation(this)
    }

    /**
     * Clears pending polling posts and destroys the location client along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopPolling()
        releaseLocation()
    }

    /**
     * Pausing stops polling; onVisible starts it again.
     */
    override fun onPause() {
        super.onPause()
        stopPolling()
    }
}
