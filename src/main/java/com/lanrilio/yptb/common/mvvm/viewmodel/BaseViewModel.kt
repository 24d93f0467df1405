/*
 * Fetches an anti-cheat token and a device risk result before each signed API call, then publishes
 * the response into LiveData fields and events that a screen observes. Every request method
 * follows the same path: launch on the Default dispatcher, await both security lookups, build the
 * token pair, call the matching method on model, and deliver the result. Results are delivered
 * either with setValue after switching to Main or with postValue from the background thread. Only
 * the user-info and account calls fire the loading events. The class also acts as an Rx Consumer
 * of Disposable, so callers can register subscriptions that onCleared clears.
 */
package com.lanrilio.yptb.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.signed.ApiClient
import app.stats.DeviceIdentity
import app.stats.FingerprintProvider
import app.util.AesUtils
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.res.bean.AccountResult
import com.lanrilio.yptb.res.bean.Upgrade
import com.lanrilio.yptb.res.bean.UserResult
import com.netease.htprotect.HTProtect
import com.netease.htprotect.result.AntiCheatResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.adapter.rxjava3.HttpException
import java.util.TreeMap

/**
 * M is the API client type; its request methods return Rx sources that the helpers below subscribe
 * to.
 */
open class BaseViewModel<M : ApiClient>(application: Application, mModel: M) :
        AndroidViewModel(application), DefaultLifecycleObserver, Consumer<Disposable> {
    /**
     * Holds subscriptions handed in through accept; clear in onCleared disposes them but leaves
     * the container usable for later additions.
     */
    private val disposables:CompositeDisposable = CompositeDisposable()
    /**
     * Each event and LiveData field here is created lazily on first access, with the default
     * synchronized lazy initializer.
     */
    val finishEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val retryEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val emptyEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val errorEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val closeEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    /**
     * 关闭loading
     */
    val dismissEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    /**
     * 显示loading
     */
    val showLoadingEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    /**
     * Mutable, and each request helper reads it only when its coroutine reaches the API call.
     */
    var model: M = mModel
    val toastEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val refreshLiveData:MutableLiveData<Any> by lazy { MutableLiveData()  }
    val userInfoLiveData:MutableLiveData<UserResult> by lazy { MutableLiveData()  }
    val progressLiveData:MutableLiveData<Any> by lazy { MutableLiveData()  }
    val cancelEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val confirmEvent:SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }
    val accountLiveData:MutableLiveData<List<AccountResult>> by lazy { MutableLiveData()  }
    val splashLiveData:MutableLiveData<String> by lazy { MutableLiveData()  }
    /**
     * True for a general ad-config failure and false when that call fails with HTTP 402; only
     * requestAdByStyle writes it.
     */
    val errorLiveData:MutableLiveData<Boolean> by lazy { MutableLiveData()  }
    val nativeLiveData:MutableLiveData<String> by lazy { MutableLiveData()  }
    val interstitialLiveData:MutableLiveData<String> by lazy { MutableLiveData()  }
    /**
     * Unlike the other ad fields, this holds the whole response rather than only detail; it is
     * filled when style is reward.
     */
    val rewardLiveData:MutableLiveData<BaseResp<String>> by lazy { MutableLiveData()  }
    val bannerLiveData:MutableLiveData<String> by lazy { MutableLiveData()  }
    val upgradeLiveData:MutableLiveData<Upgrade> by lazy { MutableLiveData()  }
    /**
     * Lets this view model be passed as an Rx onSubscribe consumer so the resulting subscription
     * is tracked in disposables.
     */
    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * 获取易盾反作弊 Token
     */
    suspend fun fetchAntiCheatToken(): AntiCheatResult {
        // Passes fixed arguments straight to the SDK; callers use the returned token only when
        // code is 200.
        return HTProtect.getToken(3000, "YOUR_YIDUN_BUSINESS_ID")
    }

    /**
     * 获取设备风险检测结果
     */
    suspend fun fetchRiskDetect(): DeviceIdentity {
        // Passes the application context obtained from AndroidViewModel.
        return FingerprintProvider.reqRiskDetectV2(getApplication<Application>())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the tracked subscriptions when the observed owner is destroyed, in addition to
        // the framework's own onCleared call.
        onCleared()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Widened to public so that onDestroy and outside code can trigger the cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun requestMyInfo() {
        val scope = CoroutineScope(Dispatchers.Default)

        scope.launch {
            // 1. 各自独立获取结果，无任何依赖
            val yidunResult = fetchAntiCheatToken()
            // Both lookups are awaited one after the other, so the API call starts only after the
            // risk result arrives.
            val fraudResult = fetchRiskDetect()
            // Switches to Main before subscribing, because the setValue call below must run on the
            // main thread.
            withContext(Dispatchers.Main){
                // 3. 处理两个模块各自的结果
                val yidunToken: String = if(yidunResult.code==200){
                    yidunResult.token
                }else{
                    ""
                }
                val deviceToken: String = fraudResult.deviceToken

                // doOnSubscribe shows loading as the subscription starts, and doFinally hides it
                // after success, error or disposal. Errors are only printed, and userInfoLiveData
                // keeps its previous value.
                model.getMyInfo(yidunToken,deviceToken).doOnSubscribe(Consumer { this@BaseViewModel.showLoadingEvent.call() })
                    .doFinally(Action { this@BaseViewModel.dismissEvent.call() }).subscribe(
                        Consumer { apiResp ->
                            userInfoLiveData.setValue(apiResp.detail)
                        },  Consumer { error ->
                        error.printStackTrace()
                    })
            }

        }
    }
    fun requestMyAccount() {
        val scope = CoroutineScope(Dispatchers.Default)

        scope.launch {
            // 1. 各自独立获取结果，无任何依赖
            val yidunResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            withContext(Dispatchers.Main){
                // 3. 处理两个模块各自的结果
                val yidunToken: String = if(yidunResult.code==200){
                    yidunResult.token
                }else{
                    ""
                }
                val deviceToken: String = fraudResult.deviceToken
                // Same loading and error handling as requestMyInfo, with the detail list going to
                // accountLiveData.
                model.getMyAccount(yidunToken,deviceToken).doOnSubscribe(Consumer { this@BaseViewModel.showLoadingEvent.call() })
                    .doFinally(Action { this@BaseViewModel.dismissEvent.call() }).subscribe(
                        Consumer { apiResp ->
                            accountLiveData.setValue(apiResp.detail)
                        }, Consumer { error ->
                        error.printStackTrace()
                    })
            }

        }
    }

    fun reportEvent(event: String, extra: Map<*, *>) {
        // TreeMap iterates its keys in sorted order, so event comes before extra.
        val resultMap = TreeMap<String, Any>()
        resultMap["event"] = event
        // HTML escaping is off, so characters such as < > & = stay literal in the JSON that gets
        // encrypted.
        val json = GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(extra)
        // Serialization and encryption run on the calling thread before the coroutine starts; only
        // the lookups and the request move to Default.
        val encryptString: String = AesUtils.encrypt(json)
        resultMap["extra"] = encryptString
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val yidunResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            val yidunToken: String = if (yidunResult.code == 200) {
                yidunResult.token
            } else {
                ""
            }
            val deviceToken: String = fraudResult.deviceToken
            // Subscribed directly from the Default coroutine without switching to Main, since
            // nothing is written to LiveData. Success is ignored and failures are printed.
            this@BaseViewModel.model.postNewReportEvent(
                resultMap,
                yidunToken,
                deviceToken
            ).subscribe(
                { apiResp ->

                },
                { it.printStackTrace() }
            )
        }
    }

    /**
     * 按 style 请求广告配置，成功后写入对应 liveData；失败时向 errorLiveData 发送结果（402 为 false）。
     */
    fun requestAdByStyle(style: String) {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val yidunResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            val yidunToken: String = if (yidunResult.code == 200) yidunResult.token else ""
            val deviceToken: String = fraudResult.deviceToken

            // No switch to Main here: results go out through postValue, which LiveData accepts
            // from background threads.
            this@BaseViewModel.model.postToBidConfig(style, yidunToken, deviceToken)
                .subscribe(
                    { apiResp ->
                        when (style) {
                            "splash" -> splashLiveData.postValue(apiResp.detail)
                            "interstitial" -> interstitialLiveData.postValue(apiResp.detail)
                            "reward" -> rewardLiveData.postValue(apiResp)
                            "native" -> nativeLiveData.postValue(apiResp.detail)
                            "banner" -> bannerLiveData.postValue(apiResp.detail)
                        }
                    },
                    { error ->
                        if (error is HttpException) {
                            // HTTP 402 posts false, and any other HTTP code, for example 500,
                            // posts true.
                            errorLiveData.postValue(error.code() != 402)
                        } else {
                            // Errors that are not HttpException, such as I/O or parsing failures,
                            // also count as a general failure.
                            errorLiveData.postValue(true)
                            error.printStackTrace()
                        }
                    }
                )
        }
    }

    fun requestUpgrade(){
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            // 1. 各自独立获取结果，无任何依赖
            val yidunResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            withContext(Dispatchers.Main){
                // 3. 处理两个模块各自的结果
                val yidunToken: String = if(yidunResult.code==200){
                    yidunResult.token
                }else{
                    ""
                }
                val deviceToken: String = fraudResult.deviceToken

                // Unlike the user-info calls, this sends no loading events, and failures are
                // swallowed, so upgradeLiveData keeps its previous value.
                model.getUpgrade(yidunToken,deviceToken).subscribe(
                    { apiResp ->
                        upgradeLiveData.setValue(apiResp.detail)
                    },
                    { error ->

                    }
                )
            }
        }


    }
}
