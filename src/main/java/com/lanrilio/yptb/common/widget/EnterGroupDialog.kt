/*
 * Builds a full-width, non-cancelable dialog that shows a group image, lets the user save its
 * content to the gallery, and fills an ad area with one feed ad. When shown, it fetches an
 * anti-cheat token and risk data on the IO thread, then posts them for a bid config on the main
 * thread. It decrypts the returned slot and display ids and loads a feed ad, and each of the ad's
 * load and render events is reported through the view model. The close image appears only after a
 * random countdown. setOnItemClickListener must be called before the save button succeeds.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.DialogEnterGroupBinding
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import api.signed.ApiClient
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ImageSaver
import java.util.HashMap
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlin.random.Random

class EnterGroupDialog {

    class Builder(context: Context) : BaseDialog.Builder<EnterGroupDialog.Builder>(context) {


        private val binding: DialogEnterGroupBinding = DialogEnterGroupBinding.inflate(
            LayoutInflater.from( context))

        /**
         * lateinit: reading it before setOnItemClickListener is called throws
         * UninitializedPropertyAccessException, which the save button does after a successful
         * save.
         */
        private lateinit var onItemClick: OnItemClickListener

        /**
         * Created on first access, which happens inside the show listener's IO coroutine. The same
         * instance is then reused for later shows and for every ad event report.
         */
        val mViewModel: BaseViewModel<ApiClient> by lazy {
            BaseViewModel(
                App.instance, ApiClient(App.instance)
            )
        }

        init {
            setContentView(binding.root)
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)

          addOnShowListener(object: BaseDialog.OnShowListener{
                override fun onShow(dialog: BaseDialog) {
                    // Each show starts a new IO scope, so reopening the dialog repeats the whole
                    // token, risk and bid-config chain. The two fetches run one after the other,
                    // not in parallel.
                    CoroutineScope(Dispatchers.IO).launch {
                        // 获取防作弊密钥
                        val result = mViewModel.fetchAntiCheatToken()
                        // 获取风控配置
                        val deviceIdentity = mViewModel.fetchRiskDetect()
                        withContext(Dispatchers.Main) {
                            // The token is sent only when its result code is 200; otherwise an
                            // empty string goes in its place. The request and its subscription
                            // start on the main thread.
                            mViewModel.model.postToBidConfig(
                                "native", if (result.code == 200) {
                                    result.token
                                } else {
                                    ""
                                }, deviceIdentity.deviceToken
                            ).subscribe({
                                // An empty detail, or one that does not decrypt to a result, loads
                                // no ad. The empty error handler below likewise leaves the ad area
                                // unfilled.
                                if (!TextUtils.isEmpty(it.detail)) {
                                    val adResult = AesUtils.decryptAdResult(it.detail)
                                    adResult?.let {
                                           loadBannerAd(it.slot_id,it.display_id)
                                    }
                                }
                            }, {

                            })
                        }
                    }

                }

            })

           ImageLoader.loadImage(context,"https://xy.cqjjsms.com/userhead/group.jpg",binding.title)

            binding.actionButton.setOnClickListener {
                // The dialog is dismissed before the content is captured. A null bitmap from
                // captureView throws at the !! below.
                dismiss()
                val bitmap = ImageSaver.captureView(binding.content)

                if(ImageSaver.saveToGallery(context,bitmap!!)){
                    onItemClick.onAgreeClick()
                }else{
                    ToastUtils.show("保存失败")
                }

             }

            binding.topImage.setOnClickListener {
                dismiss()
            }

            // The close button appears after a random 3 to 5 seconds
            val counter = Random.nextInt(3)+3
            // nextInt(3) yields 0 to 2, so a draw of 1 gives counter 4 and 4000 ms.
            val totalMillis = counter * 1000L
            // Ticks every second but does nothing until onFinish reveals topImage, whose click
            // only dismisses the dialog.
            val countdown = object : CountDownTimer(totalMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    binding.topImage.visibility =  View.VISIBLE
                }
            }
            countdown.start()



        }

        /**
         * Requests one feed ad for the decrypted slot id and tags every reported event with
         * displayId. The ad view is shown only after it renders successfully.
         */
        private fun loadBannerAd(codeId: String, displayId: String) {

            val extraInfo: MutableMap<String, String> = HashMap()
            extraInfo["display_id"] = displayId

            // The image size is the screen width by width / 1.5 rounded; for example, 1080 px
            // gives 1080 x 720. The express view width is in dp, and its height is passed as 0.
            val adSlot =
                AdManager.createAdSlotBuilder(
                    codeId, extraInfo
                ).setImageAcceptedSize(
                    DisplayUtils.getRealScreenWidth(activity), (
                        DisplayUtils.getRealScreenWidth(activity) / 1.5
                    ).roundToInt()
                )
                    .setExpressViewAcceptedSize(
                        DisplayUtils.getScreenWidthDp(
                            activity
                        ).toFloat(), 0f
                    ).setAdCount(1).build()

            AdManager.getTTAdManager().createAdNative(activity)
                .loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {

                    // Load failures report the SDK code and message instead of ad parameters.
                    // TreeMap accepts the nullable msg as a value.
                    override fun onError(errorCode: Int, msg: String?) {
                        val params: MutableMap<String, Any?> = java.util.TreeMap()
                        params["display_id"] = displayId
                        params["timestamp"] = System.currentTimeMillis()
                        params["code"] = errorCode
                        params["message"] = msg
                        mViewModel.reportEvent("onError", params)
                    }

                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                        // A null or empty list reports nothing and shows nothing; only the first
                        // ad is used.
                        if (ads?.isNotEmpty() == true) {

                            val ad = ads[0]
                            // Each event map is a TreeMap, so its keys stay in sorted order.
                            // AdParams entries are merged after display_id and timestamp and would
                            // overwrite them if they share those keys.
                            val params: MutableMap<String, Any> = TreeMap()
                            params["display_id"] = displayId
                            params["timestamp"] = System.currentTimeMillis()
                            params.putAll(AdParams.buildParams(ad = ad))
                            mViewModel.reportEvent("onFeedAdLoad", params)

                            // The listener is attached before render() below, so the render result
                            // reaches it.
                            ad.setExpressRenderListener(object :
                                MediationExpressRenderListener {
                                override fun onAdClick() {
                                    val params: MutableMap<String, Any> = TreeMap()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    mViewModel.reportEvent("onAdClick", params)

                                }

                                override fun onAdShow() {
                                    val params: MutableMap<String, Any> = TreeMap()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    mViewModel.reportEvent("onAdShow", params)

                                }

                                override fun onRenderFail(
                                    view: View?,
                                    msg: String?,
                                    code: Int
                                ) {
                                    val params: MutableMap<String, Any> = TreeMap()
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

                                    val params: MutableMap<String, Any> = TreeMap()
                                    params["display_id"] = displayId
                                    params["timestamp"] = System.currentTimeMillis()
                                    params.putAll(AdParams.buildParams(ad = ad))
                                    mViewModel.reportEvent("onRenderSuccess", params)

                                    // This is the only place the ad view is added. A failed render
                                    // is reported and nothing is shown.
                                    showBannerAd(ad?.adView)
                                }
                            })
                            ad.render()

                        }
                    }
                })
        }

        private fun showBannerAd(view: View?) {
            if (view == null) {
                return
            }
            if (binding.rootFrame == null) {
                return
            }
            // Clearing first means a later render replaces the previous ad view instead of being
            // added next to it.
            binding.rootFrame.removeAllViews()
            binding.rootFrame.addView(view)
        }


        /**
         * Returns the builder for chaining. It must be called before the save button succeeds,
         * since onItemClick is lateinit.
         */
        fun setOnItemClickListener(onItemClick: OnItemClickListener): EnterGroupDialog.Builder {
            this.onItemClick = onItemClick;
            return this
        }

        interface OnItemClickListener {
            fun onAgreeClick()
        }



    }



}
