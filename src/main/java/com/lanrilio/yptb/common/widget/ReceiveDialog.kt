/*
 * Shows a non-cancelable, full-width reward dialog whose claim button unlocks after a random 5–10
 * second countdown. Once the dialog is shown, it fetches anti-cheat and risk tokens, requests an
 * ad configuration, and loads a single feed ad into rootFrame. The claim tap calls the listener's
 * onAgreeClick and then dismisses, while the image view only dismisses. Ad lifecycle events are
 * reported through mViewModel.reportEvent with the display id and a timestamp, and
 * setOnItemClickListener must be called before the claim button is tapped because onItemClick is
 * lateinit.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import api.signed.ApiClient
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.DialogReceiveBinding
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.random.Random

class ReceiveDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var binding: DialogReceiveBinding = DialogReceiveBinding.inflate(LayoutInflater.from(context))
        /**
         * The view model is created on first access, which happens on the IO thread inside the
         * show listener.
         */
        val mViewModel by lazy {
            BaseViewModel(App.instance, ApiClient(App.instance))
        }
        init {
            setContentView(binding.root)
            // Using the real screen width makes the dialog span the whole display.
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)

            // This throws UninitializedPropertyAccessException if no listener was set, and the
            // listener runs before dismiss.
            binding.titleText.setOnClickListener {
                onItemClick.onAgreeClick()
                dismiss()
            }

            binding.imageView.setOnClickListener {
                dismiss()
            }

            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog) {
                    // The two token calls run one after the other off the main thread; the bid
                    // request and its callbacks are then started on Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        val token = mViewModel.fetchAntiCheatToken()
                        val riskToken = mViewModel.fetchRiskDetect()
                        withContext(Dispatchers.Main) {
                            // 防盗刷核对token
                            val checkToken = if (token.code == 200) {
                                token.token
                            } else {
                                ""
                            }
                            // 风险设备检测
                            val deviceToken = riskToken.deviceToken
                            // The first argument is the literal "native"; on error the handler
                            // does nothing, so the dialog simply stays without an ad.
                            mViewModel.model.postToBidConfig(
                                "native",
                                checkToken,
                                deviceToken
                            ).subscribe(
                                {
                                    // An empty detail, or a decrypt that returns null, skips ad
                                    // loading.
                                    if (!TextUtils.isEmpty(it.detail)) {
                                        val result = AesUtils.decryptAdResult(it.detail)
                                        result?.let {
                                            // Both ids come from the decrypted result: slot_id
                                            // selects the ad slot, and display_id is repeated in
                                            // every report.
                                            loadBannerAd(result.slot_id, result.display_id)
                                        }
                                    }
                                },
                                {

                                }
                            )
                        }
                    }
                }

            })

            // nextInt(6) returns 0..5, so the total is 5..10 seconds (a value of 2 gives 7000 ms).
            // The timer starts when the builder is constructed, not when the dialog is shown.
            val timeNu = Random.nextInt(6)
            // 随机 5~10 秒的倒计时，每 1 秒触发一次 onTick 方法
            object : CountDownTimer(((timeNu + 5) * 1000).toLong(), 1000) {
                // 倒计时结束后启用领取按钮
                override fun onFinish() {
                    // The button is enabled only here, so the claim cannot be tapped during the
                    // countdown.
                    binding.titleText.isEnabled = true
                    binding.titleText.text = "领取奖励"
                }

                // 每隔 1 秒触发一次，参数 millisUntilFinished 表示剩余的毫秒数
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 6999 ms remaining shows 6s; the button is
                    // disabled again on every tick.
                    binding.titleText.text =
                        "领取奖励" + (millisUntilFinished / 1000) + "s"
                    binding.titleText.isEnabled = false

                }
            }.start()
        }


        /**
         * Requests one feed ad for the given slot with display_id in the extras; the ad view is
         * shown only after both loading and rendering succeed.
         */
        private fun loadBannerAd(slotId: String, displayId: String) {
            val expectedAdNum = 1
            val ext = HashMap<String, Any?>()
            ext["display_id"] = displayId
            val adSlot = AdManager.createAdSlotBuilder(
                adId = slotId, ext = ext
            ).setImageAcceptedSize(
                DisplayUtils.getRealScreenWidth(activity),
                (DisplayUtils.getRealScreenWidth(activity) / 1.5).roundToInt()
            ).setExpressViewAcceptedSize(
                DisplayUtils.getScreenWidthDp(activity).toFloat(), 0f
            ).setAdCount(expectedAdNum).build()

            val ttAdManager = AdManager.getTTAdManager()
            val ttAdNative = ttAdManager.createAdNative(activity)
            val expressAdListener = object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    // A TreeMap keeps the reported keys in sorted order.
                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params["code"] = code
                    params["message"] = message
                    // Errors are reported with the code and message but no ad fields, since no ad
                    // was loaded.
                    mViewModel.reportEvent("onError", params)
                }

                override fun onFeedAdLoad(ad: MutableList<TTFeedAd>?) {
                    if (!ad.isNullOrEmpty()) {
                        // Only the first ad is used even if more are returned; expectedAdNum asks
                        // for one.
                        val ad = ad[0]
                        val params = TreeMap<String, Any?>()
                        params["display_id"] = displayId
                        params["timestamp"] = System.currentTimeMillis()
                        params.putAll(AdParams.buildParams(ad = ad))
                        mViewModel.reportEvent("onFeedAdLoad", params)
                        // This listener is attached before render() is called below, so the render
                        // callbacks are in place when rendering starts.
                        ad.setExpressRenderListener(object : MediationExpressRenderListener {
                            override fun onAdClick() {
                                val params = TreeMap<String, Any?>()
                                params["display_id"] = displayId
                                params["timestamp"] = System.currentTimeMillis()
                                params.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onAdClick", params)
                            }

                            override fun onAdShow() {
                                val params = TreeMap<String, Any?>()
                                params["display_id"] = displayId
                                params["timestamp"] = System.currentTimeMillis()
                                params.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onAdShow", params)
                            }

                            override fun onRenderFail(
                                view: View?,
                                message: String?,
                                code: Int
                            ) {
                                val params = TreeMap<String, Any?>()
                                params["display_id"] = displayId
                                params["timestamp"] = System.currentTimeMillis()
                                params.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onRenderFail", params)
                            }

                            override fun onRenderSuccess(
                                view: View?,
                                width: Float,
                                height: Float,
                                isExpress: Boolean
                            ) {
                                val params = TreeMap<String, Any?>()
                                params["display_id"] = displayId
                                params["timestamp"] = System.currentTimeMillis()
                                params.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onRenderSuccess", params)
                                // Only an ad that is also a TTNativeAd has its view shown;
                                // otherwise the success is reported but nothing is displayed.
                                val ttNativeAd = ad as? TTNativeAd
                                ttNativeAd?.let {
                                    val adView = it.adView
                                    showBannerAd(adView)
                                }
                            }

                        })
                        // The rendering result arrives through onRenderSuccess or onRenderFail
                        // above.
                        ad.render()
                    }
                }

            }

            ttAdNative.loadFeedAd(adSlot, expressAdListener)
        }

        private fun showBannerAd(view: View?) {
            view?.run {
                // rootFrame is cleared first so a new ad replaces any earlier one, and a null view
                // leaves the frame unchanged.
                binding.rootFrame?.run {
                    removeAllViews()
                    addView(view)
                }
            }
        }


        private lateinit var onItemClick: OnItemClickListener

        fun setContent(
            title: String?,
            content: String?
        ): Builder {
            binding.messageText.text = title
            binding.footerText.text = content
            return this
        }

        interface OnItemClickListener {
            /**
             * 点击领取
             */
            fun onAgreeClick()
        }

        fun setOnItemClickListener(listener: OnItemClickListener): Builder {
            onItemClick = listener
            return this
        }

    }
}
