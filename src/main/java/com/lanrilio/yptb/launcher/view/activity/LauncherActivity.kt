/*
 * Runs the app's launch screen: it settles privacy consent, starts app setup, asks the view model
 * for splash ad settings, then shows a splash ad or goes straight on to home or login. A stored
 * "privacy_agree" flag picks the path. Without consent a dialog waits for agreement, then App init
 * runs. With consent the protection SDK starts instead. Either way the view model fills
 * splashLiveData, which initData decrypts into an ad slot; a missing slot skips the ad. Each ad
 * callback reports its event tagged with display_id and a timestamp, and failure, close or a null
 * ad navigates on through openHomeOrLogin.
 */
package com.lanrilio.yptb.launcher.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import app.util.KvStore
import app.util.UserSession
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialog.PrivacyDialog
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.netease.htprotect.HTProtect
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.launcher.databinding.ActivityLauncherBinding
import com.lanrilio.yptb.launcher.viewmodel.LauncherViewModel
import com.lanrilio.yptb.launcher.viewmodel.LauncherViewModelFactory
import com.lanrilio.yptb.res.bean.AdResult
import java.util.TreeMap

class LauncherActivity : BaseMvvmActivity<ActivityLauncherBinding, LauncherViewModel>() {
    /**
     * Runs on the main dispatcher and is cancelled in onDestroy, so coroutines still pending when
     * the screen is destroyed are stopped.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override fun getLayoutId(): Int = R.layout.activity_launcher

    override fun getViewModelClass(): Class<LauncherViewModel> = LauncherViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory = LauncherViewModelFactory.obtain(application)


    override fun initViews() {
    }

    override fun getRootView(): View? = null
    override fun shouldSetStatusBar(): Boolean = false

    override fun initListeners() {
        super.initListeners()
        //隐私政策
        if (!showPrivacyDialogIfNeeded()) {
            launchSplashFlow()
        }
    }

    override fun initData() {
        // Empty data skips decryption, and a null decrypt result is treated the same way: for
        // example "" leaves adResult null and the user goes to home or login with no ad.
        viewModel.splashLiveData.observe(this) { splashData ->
            var adResult: AdResult? = null
            if (!TextUtils.isEmpty(splashData)) {
                adResult = AesUtils.decryptAdResult(splashData)
            }
            if (null == adResult) {
                openHomeOrLogin()
            } else {
                requestSplashAd(adResult.slot_id, adResult.display_id)
            }
        }

        // Only a true value leaves the screen; false keeps the launcher waiting for splash data.
        viewModel.errorLiveData.observe(this) { shouldClose: Boolean ->
            if (shouldClose) {
                openHomeOrLogin()
            }
        }
    }

    private fun initAppAndLaunch() {
        // initAppCore must finish before the ad request, because the request sits after it in the
        // same coroutine.
        scope.launch {
            initAppCore()
            withContext(Dispatchers.Main) {
                viewModel.requestAdByStyle("splash")
            }
        }
    }

    private suspend fun initProtection() {
        /**
         * 网易易盾
         */
        val result = HTProtect.ioctl(14, "")

        if (("0" != result) && ("999" != result)) {
            HTProtect.init(this@LauncherActivity, "YOUR_YIDUN_BUSINESS_ID", null, null)
        }
    }

    private suspend fun initAppCore() {
        App.instance.init()
    }

    private fun openHomeOrLogin() {
        // Route depends on login state; the view model's close event is fired only after
        // navigation has been started.
        val rn = if (UserSession.isLoggedIn()) {
            TheRouter.build("/module_main/homeIndex")
        } else {
            TheRouter.build("/module_login/login")
        }
        rn.navigation(this@LauncherActivity)
        viewModel.closeEvent.call()
    }


    private fun showPrivacyDialogIfNeeded(): Boolean {
        // Defaults to false when the key was never written, so the first launch always shows the
        // dialog.
        var isAgree = KvStore.instance.mmKv.decodeBool("privacy_agree", false)
        if (isAgree) {
            return false
        }
        val dialog = PrivacyDialog(this@LauncherActivity)
        dialog.setListener(object : PrivacyDialog.PrivacyDialogListener {
            override fun onServiceClick() {
                // The service and privacy buttons open a web page over the launcher and leave the
                // dialog in place.
                TheRouter.build("/module_web/webMain")
                        .withString("url", "https://legal.example/privacy/服务协议.html").navigation(this@LauncherActivity)
            }

            override fun onDisagreeClick() {
                // Nothing is stored here, so the dialog appears again on the next launch.
                viewModel.closeEvent.call()
            }

            override fun onPrivacyClick() {
                TheRouter.build("/module_web/webMain").withString("url", "https://legal.example/privacy/隐私政策.html").navigation(this@LauncherActivity)
            }

            override fun onAgreeClick() {
                // Saved before setup starts, so later launches take the launchSplashFlow path.
                KvStore.instance.putValue("privacy_agree", true)
                //同意了隐私政策之后
                initAppAndLaunch()
            }
        }).create().show()
        return true
    }

    private fun launchSplashFlow() {
        scope.launch {
            initProtection()
            //请求广告接口
            withContext(Dispatchers.Main) {
                viewModel.requestAdByStyle("splash")
            }
        }
    }

    private fun requestSplashAd(codeId: String, displayId: String) {
        // The same display_id goes into the ad slot extras and into every event report, so reports
        // can be matched to this request.
        val extra = hashMapOf("display_id" to displayId)
        // Image size is given in real screen pixels, while the express view size is given in dp.
        val adSlot = AdManager.createAdSlotBuilder(codeId, extra).setOrientation(TTAdConstant.VERTICAL)
                .setImageAcceptedSize(DisplayUtils.getRealScreenWidth(this@LauncherActivity), DisplayUtils.getRealScreenHeight(this@LauncherActivity))
                .setExpressViewAcceptedSize(DisplayUtils.getScreenWidthDp(this@LauncherActivity), DisplayUtils.getScreenHeightDp(this@LauncherActivity))
                .build()
        val ttAdNative = AdManager.getTTAdManager().createAdNative(this@LauncherActivity)
        // The trailing 3500 is the load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ttSplashAd: CSJSplashAd?) {
                //上报加载成功
                var aparams = TreeMap<String, Any>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdParams.buildParams(ttSplashAd))
                }
                viewModel.reportEvent("onSplashLoadSuccess", aparams)
            }

            override fun onSplashLoadFail(adError: CSJAdError?) {
                var aparams = TreeMap<String, Any>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdParams.buildParams(error = adError))
                }
                viewModel.reportEvent("onSplashLoadFail", aparams)
                // A load failure skips the ad and navigates on.
                openHomeOrLogin()
            }

            override fun onSplashRenderSuccess(ttSplashAd: CSJSplashAd?) {
                //展示广告，并且将广告设置到容器中
                //上报渲染成功
                var aparams = TreeMap<String, Any>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdParams.buildParams(ttSplashAd))
                }
                viewModel.reportEvent("onSplashRenderSuccess", aparams)
                if (ttSplashAd != null) {
                    // The listener is attached before showSplashView, so the show, click and close
                    // callbacks are all caught.
                    ttSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            //上报曝光
                            aparams = TreeMap<String, Any>().apply {
                                put("display_id", displayId)
                                put("timestamp", System.currentTimeMillis())
                                putAll(AdParams.buildParams(ad))

                            }
                            viewModel.reportEvent("onSplashAdShow", aparams)
                        }

                        override fun onSplashAdClick(ad: CSJSplashAd?) {
                            //上报点击
                            aparams = TreeMap<String, Any>().apply {
                                put("display_id", displayId)
                                put("timestamp", System.currentTimeMillis())
                                putAll(AdParams.buildParams(ad))


                            }
                            viewModel.reportEvent("onSplashAdClick", aparams)
                        }

                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            //上报关闭
                            aparams = TreeMap<String, Any>().apply {
                                put("display_id", displayId)
                                put("timestamp", System.currentTimeMillis())
                                // closeType is sent only in the close report, next to the fields
                                // the other reports carry.
                                put("closeType", closeType)
                                putAll(AdParams.buildParams(ad))
                            }
                            viewModel.reportEvent("onSplashAdClose", aparams)
                            // Closing the ad is the normal way out after a successful show.
                            openHomeOrLogin()
                        }
                    })
                    // If the activity is finishing, the ad is not attached and no navigation
                    // happens on this path. Otherwise the container is cleared first so only this
                    // ad view is in it.
                    if (!isFinishing) {
                        binding.contentFrame.removeAllViews()
                        ttSplashAd.showSplashView(binding.contentFrame)
                    }
                } else {
                    // A null ad on render success cannot be shown, so the user goes to home or
                    // login.
                    openHomeOrLogin()
                }
            }

            override fun onSplashRenderFail(ttSplashAd: CSJSplashAd?, adError: CSJAdError?) {
                //上报渲染失败
                var aparams = TreeMap<String, Any>().apply {
                    put("display_id", displayId)
                    put("timestamp", System.currentTimeMillis())
                    putAll(AdParams.buildParams(ttSplashAd, adError))
                }
                viewModel.reportEvent("onSplashRenderFail", aparams)
                openHomeOrLogin()
            }
        }, 3500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any setup or ad-request coroutine still running after the activity is gone.
        scope.cancel()
    }
}
