/*
 * Loads the user's profile and account and builds a promotion link through the shared model,
 * publishing each result to LiveData. verifyAntiCheat gets two tokens off the main thread, then
 * chains a profile request and an account request on the main thread, filling userInfoLiveData and
 * then accountLiveData. generateShortLink builds a key-sorted parameter map, posts it through the
 * model and exposes the nested response in generatedLinkLiveData, with loading and dismiss events
 * around the request. onCleared unregisters the content observer if one was set.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import com.lanrilio.yptb.res.bean.CustomParameters
import com.lanrilio.yptb.res.bean.PromotionUrlGenerateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.UserSession
import app.wallet.AppViewModel

class MainViewModel(application: Application, model: AppViewModel) : BaseViewModel<AppViewModel>(application, model) {
    val mediaColumns = arrayOf(
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )

    val imageMimeTypes = arrayOf(
        "image/png",
        "image/jpeg"
    )

    /**
     * Fragments that name screen captures in several spellings: joined, underscore, hyphen and
     * space.
     */
    val screenshotKeywords = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-sh",
        "screen shot",
        "screencapture",
        "screen_capture ",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap"
    )

    var contentObserver: ContentObserver? = null

    val liveDataA = MutableLiveData<Any>()
    val liveDataB = MutableLiveData<Any>()

    fun verifyAntiCheat() {
        // Both fetches run one after the other on the IO dispatcher, and the request chain starts
        // only after both return, back on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = fetchAntiCheatToken()
            val riskDetectToken = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                // An unsuccessful anti-cheat check sends an empty token
                val token = if (response.code == 200) response.token else ""
                val deviceToken = riskDetectToken.deviceToken
                model.getMyInfo(token, deviceToken)
                    .doOnNext {
                        userInfoLiveData.value = it.detail
                    }
                    .flatMap {
                        model.getMyAccount(
                            if (response.code == 200) response.token else "",
                            riskDetectToken.deviceToken
                        )
                    }
                    .subscribe({
                        accountLiveData.value = it.detail
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    override fun onCleared() {
        contentObserver?.let {
            App.instance.contentResolver.unregisterContentObserver(it)
        }
    }

    val generatedLinkLiveData by lazy { MutableLiveData<PromotionUrlGenerateResponse>() }

    fun generateShortLink(channelType: Int) {
        // A sorted map keeps keys in alphabetical order, so entries go out as channel_type,
        // custom_parameters, generate_schema_url, generate_short_link, generate_weixin_code,
        // p_id_list, type.
        val params = sortedMapOf<String, Any>().apply {
            put("type", "pdd.ddk.rp.prom.url.generate")
            // Produces a bracketed, quoted list string; one id abc becomes ["abc"].
            put("p_id_list", arrayOf("YOUR_PDD_PID").joinToString("，", "[\"", "\"]"))
            put("generate_short_link", true)
            put("channel_type", channelType)
            put("generate_weixin_code", true)
            put("generate_schema_url", true)
            val customParameters = CustomParameters(childUid = UserSession.userId)
            put("custom_parameters", GsonBuilder().disableHtmlEscaping().create().toJson(customParameters))
        }
        model.postDuoRouter(params)
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe({
                generatedLinkLiveData.value = it.rp_promotion_url_generate_response
            }, {
                it.printStackTrace()
            })
    }

    companion object
}
