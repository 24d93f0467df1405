/*
 * Renders a mixed feed of Conversation records and ExpressAd objects as three kinds of row: plain
 * messages, red pockets and native ads. getItemViewType picks the kind from each element,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Ad rows attach a
 * render listener, start rendering, and report every click, show and render result through a
 * lazily created view model. The ad view is placed in its row only once rendering succeeds. An
 * enabled red pocket starts a countdown that later disables the item and rebinds its row.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.ItemAdNativeBinding
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import com.lanrilio.yptb.home.databinding.ItemRedComversationBinding
import com.lanrilio.yptb.home.databinding.ItemRedPocketBinding
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.Conversation
import api.signed.ApiClient
import app.util.AdParams
import app.util.ImageLoader
import ad.ExpressAd
import java.util.TreeMap

class ConversationAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Built on first access, which in this file happens only inside ad callbacks, so a feed
     * without ad events never creates the view model or its ApiClient.
     */
    private val viewModelLazy = lazy { BaseViewModel<ApiClient>(App.instance, ApiClient(App.instance)) }
    val viewModel: BaseViewModel<*> by viewModelLazy

    /**
     * These are the row kinds returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val COMVERSATION = 1
        const val REDPOCKET = 2
        const val AD_NATIVE = 3
    }

    class VHCOMVERSATION(parent: ViewGroup,val binding: ItemRedComversationBinding = ItemRedComversationBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)

    class VHREDPOCKET(parent: ViewGroup,val binding: ItemRedPocketBinding = ItemRedPocketBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)

    class VHAD(parent: ViewGroup,val binding: ItemAdNativeBinding = ItemAdNativeBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * Conversation type 1 maps to COMVERSATION and type 2 maps to REDPOCKET. Any other type, and
     * any element that is neither a Conversation nor an ExpressAd, also falls back to
     * COMVERSATION; for example, a Conversation with type 3 is drawn as a plain message row.
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        if (list[position] is Conversation && (list[position] as Conversation).type == 1){
            return COMVERSATION
        } else  if (list[position] is Conversation && (list[position] as Conversation).type == 2){
            return REDPOCKET
        } else if (list[position] is ExpressAd) {
            return AD_NATIVE
        }
        return COMVERSATION
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        if (holder is VHAD) {
            val binding = holder.binding
            if (item is ExpressAd) {
                val ad= item
                // The listener is set before render() is called below, so the render callbacks it
                // defines are in place when rendering runs. It is set again every time the row is
                // bound.
                ad.ttAd().setExpressRenderListener(object: MediationExpressRenderListener {
                    override fun onAdClick() {
                        // Every callback builds the same report: the ad's display id, the current
                        // time in milliseconds and the params from AdParams. These go in a
                        // TreeMap, so the keys iterate in sorted order. Only the event name
                        // differs between callbacks.
                        val reportParams = TreeMap<String, Any>()
                        reportParams["display_id"] = ad.displayId()
                        reportParams["timestamp"] = System.currentTimeMillis()
                        reportParams.putAll(AdParams.buildParams(ad = ad.ttAd()))
                        viewModel.reportEvent("onAdClick", reportParams)
                    }

                    override fun onAdShow() {
                        val reportParams = TreeMap<String, Any>()
                        reportParams["display_id"] = ad.displayId()
                        reportParams["timestamp"] = System.currentTimeMillis()
                        reportParams.putAll(AdParams.buildParams(ad = ad.ttAd()))
                        viewModel.reportEvent("onAdShow", reportParams)
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        val reportParams = TreeMap<String, Any>()
                        reportParams["display_id"] = ad.displayId()
                        reportParams["timestamp"] = System.currentTimeMillis()
                        reportParams.putAll(
                            AdParams.buildParams(
                                ad = ad.ttAd()
                            )
                        )
                        viewModel.reportEvent("onRenderFail", reportParams)
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        val reportParams = TreeMap<String, Any>()
                        reportParams["display_id"] = ad.displayId()
                        reportParams["timestamp"] = System.currentTimeMillis()
                        reportParams.putAll(AdParams.buildParams(ad = ad.ttAd()))
                        viewModel.reportEvent("onRenderSuccess", reportParams)
                        // The container is cleared before the ad view is added, so a recycled
                        // holder never shows two ad views. If adContainer is null, nothing is
                        // placed.
                        binding.adContainer?.run {
                            removeAllViews()
                            // A row redrawn in a new holder takes the view from its old one.
                            (ad.ttAd().adView.parent as? ViewGroup)?.removeView(ad.ttAd().adView)
                          addView(ad.ttAd().adView)
                        }

                    }
                })
                ad.ttAd().render()
            }
        } else if (holder is VHCOMVERSATION) {
            val binding = holder.binding
            if (item is Conversation){
                // Message rows put the nickname in the count view and the message content in the
                // title view.
                ImageLoader.loadImage(context,item.avatar,binding.ivUserHead)
                binding.count.text = item.nickname
                binding.title.text = item.content
            }
        } else if (holder is VHREDPOCKET) {
            val binding = holder.binding
            if (item is Conversation){

                // Red pocket expires 15 seconds after being shown; an expired one starts no timer
                if (item.enable) object : CountDownTimer(15000,1000){
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Disabling the item and then rebinding its position in the list redraws
                        // its row with the disabled background.
                        item.enable = false
                        // indexOf gives -1 once the item has left the list, and in that case no
                        // row is refreshed.
                        val position = items.indexOf(item)
                        if (position >= 0) notifyItemChanged(position)
                        cancel()
                    }
                }.start()

                ImageLoader.loadImage(context,item.avatar,binding.ivUserHead)
                binding.subtitleText.text = item.nickname
                binding.titleText.text = item.content
                // The background is read from enable at bind time, so a pocket keeps the enabled
                // background until its timer triggers the rebind.
                binding.contentLayout.setBackgroundResource(if (item.enable)R.drawable.bg_red_pocket_enable else R.drawable.bg_red_pocket_disable)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Unknown view types produce a message holder, which matches the fallback in
        // getItemViewType.
        return when (viewType){

            REDPOCKET -> {
                VHREDPOCKET(parent)
            }
            AD_NATIVE -> {
                VHAD(parent)
            }
            else -> VHCOMVERSATION(parent)
        }
    }


}
