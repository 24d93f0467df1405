/*
 * Shows a full-width, non-cancelable reward dialog whose animated button stays disabled during a
 * countdown of 5 to 10 seconds, after which a close icon appears. On show, it fetches an
 * anti-cheat token and a risk-detect device token on an IO coroutine and posts them to a native
 * bid config request. The response detail is decrypted into a slot id and display id, and these
 * drive a single feed ad load into the frame container. Every ad callback reports an event through
 * the shared view model, with display_id, a timestamp and, after load, the ad's own params.
 * setOnItemClickListener must be called before the button is tapped, because onItemClick is
 * lateinit and is read on click.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import api.signed.ApiClient
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.DialogRewardBinding
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.random.Random

class RewardDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var binding: DialogRewardBinding

        private lateinit var onItemClick: OnItemClickListener

        /**
         * Lazily built on first use, in the show coroutine or an ad callback; the same instance
         * then serves the bid request and every reportEvent call from this builder.
         */
        val mViewModel: BaseViewModel<ApiClient> by lazy {
            BaseViewModel(
                App.instance, ApiClient(
                    App.instance
                )
            )
        }

        init {
            binding = DialogRewardBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog) {
                    // Both fetches run in sequence on IO, and the request is then subscribed on
                    // Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = mViewModel.fetchAntiCheatToken()
                        val turingRiskService = mViewModel.fetchRiskDetect()
                        withContext(Dispatchers.Main) {
                            // Any code other than 200 sends an empty token, while the risk device
                            // token is passed either way.
                            val token = if (result.code == 200) result.token else ""
                            mViewModel.model.postToBidConfig("native", token, turingRiskService.deviceToken)
                                .subscribe({
                                    // A null or empty detail, or a decrypt that yields null, skips
                                    // the ad; the empty error lambda drops failures, so the dialog
                                    // simply shows no ad.
                                    if (!TextUtils.isEmpty(it.detail)) {
                                        AesUtils.decryptAdResult(it.detail)
                                            ?.let { adResult ->
                                                loadBannerAd(adResult.slot_id, adResult.display_id)
                                            }
                                    }
                                }, {}
                                )
                        }
                    }
                }
            })
            binding.lottieAnimation.setOnClickListener {
                // Disabled before the callback so that further taps cannot call onAgreeClick
                // again; nothing in this class enables it afterwards.
                binding.lottieAnimation.isEnabled = false
                onItemClick.onAgreeClick()
            }
            binding.imageIcon.setOnClickListener {
                dismiss()
            }
            // Keep the main button locked for a random 5 to 10 second countdown, then reveal the close icon
            object : CountDownTimer((5 + Random.nextInt(6)) * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 7999 ms remaining displays as 7.
                    binding.textMessage.text = (millisUntilFinished / 1000).toString()
                    // Reapplied on every tick so the button stays locked until onFinish.
                    binding.lottieAnimation.isEnabled = false
                }

                override fun onFinish() {
                    binding.imageIcon.visibility = View.VISIBLE
                    binding.lottieAnimation.isEnabled = true
                    binding.textMessage.visibility = View.GONE
                }
            }.start()
        }

        private fun loadBannerAd(slotId: String, displayId: String) {
            val map = HashMap<String, Any>()
            map["display_id"] = displayId

            // Image size is the full screen width by width / 1.5, for example 1080 by 720; the
            // express width is given in dp with height 0, and only one ad is requested.
            val builder = AdManager.createAdSlotBuilder(slotId, map)
                .setImageAcceptedSize(
                    DisplayUtils.getRealScreenWidth(activity),
                    (DisplayUtils.getRealScreenWidth(activity) / 1.5).roundToInt()
                )
                .setExpressViewAcceptedSize(
                    DisplayUtils.getScreenWidthDp(activity).toFloat(),
                    0f
                )
                .setAdCount(1)

            val adSlot = builder.build()

            val mTTAdNative = AdManager.getTTAdManager().createAdNative(activity)
            mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    // Typed Any? because message may be null; a TreeMap keeps the reported keys in
                    // sorted order.
                    val featureMap = TreeMap<String, Any?>()
                    featureMap["display_id"] = displayId
                    featureMap["timestamp"] = System.currentTimeMillis()
                    featureMap["code"] = code
                    featureMap["message"] = message
                    mViewModel.reportEvent("onError", featureMap)
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    // A null or empty list does nothing and reports no event; only the first ad is
                    // used.
                    if (!ads.isNullOrEmpty()) {
                        val ad = ads[0]
                        val featureMap = TreeMap<String, Any>()
                        featureMap["display_id"] = displayId
                        featureMap["timestamp"] = System.currentTimeMillis()
                        featureMap.putAll(AdParams.buildParams(ad = ad))
                        mViewModel.reportEvent("onFeedAdLoad", featureMap)
                        // The render listener is attached before render() is called below, so the
                        // render callbacks reach it.
                        ad.setExpressRenderListener(object : MediationExpressRenderListener {
                            override fun onRenderSuccess(
                                view: View?,
                                width: Float,
                                height: Float,
                                isExpress: Boolean
                            ) {
                                val featureMap = TreeMap<String, Any>()
                                featureMap["display_id"] = displayId
                                featureMap["timestamp"] = System.currentTimeMillis()
                                featureMap.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onRenderSuccess", featureMap)
                                // Only a successful render places the ad's view in the dialog; a
                                // render failure leaves the container empty.
                                ad?.let { showBannerAd(it.adView) }
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                val featureMap = TreeMap<String, Any>()
                                featureMap["display_id"] = displayId
                                featureMap["timestamp"] = System.currentTimeMillis()
                                featureMap.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onRenderFail", featureMap)
                            }

                            override fun onAdClick() {
                                val featureMap = TreeMap<String, Any>()
                                featureMap["display_id"] = displayId
                                featureMap["timestamp"] = System.currentTimeMillis()
                                featureMap.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onAdClick", featureMap)
                            }

                            override fun onAdShow() {
                                val featureMap = TreeMap<String, Any>()
                                featureMap["display_id"] = displayId
                                featureMap["timestamp"] = System.currentTimeMillis()
                                featureMap.putAll(AdParams.buildParams(ad = ad))
                                mViewModel.reportEvent("onAdShow", featureMap)
                            }
                        })
                        ad.render()
                    }
                }
            })
        }

        /**
         * Clearing the container first keeps at most one ad view in it; a null view leaves the
         * container unchanged.
         */
        private fun showBannerAd(ad: View?) {
            ad?.let {
                binding.frameContainer?.removeAllViews()
                binding.frameContainer.addView(it)
            }
        }

        /**
         * Null title or subtitle is passed straight to the text views.
         */
        fun setContent(title: String?, subTitle: String?): Builder {
            binding.textTitle.text = title
            binding.textSubtitle.text = subTitle
            return this
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {
            fun onAgreeClick()
        }
    }
}
