/*
 * Drives password login, third-party login and registration. Each request puts its fields into a
 * sorted map and hashes the password. On the IO dispatcher it first gets an anti-cheat result and
 * a device identity. It then switches to the main thread to subscribe to the delegate's login or
 * register Observable. The nested callback classes show loading on subscribe, dismiss it when the
 * stream ends and print errors. A successful login stores the token, sets stateLiveData to true
 * and may go on to bind an inviter, while a successful registration only sets registeredLiveData.
 */
package com.lanrilio.yptb.login.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import api.signed.ApiClient
import app.stats.DeviceIdentity
import app.util.KvStore
import app.util.Validator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alipay.sdk.app.OpenAuthTask
import com.netease.htprotect.result.AntiCheatResult
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.res.bean.LoginResult
import repository.ActivityDelegate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.TreeMap

class LoginViewModel(application: Application, model: ActivityDelegate) : BaseViewModel<ActivityDelegate>(application, model) {
    /**
     * Created on first access by StateLiveDataFactory and set to true once a login token has been
     * stored, before any inviter binding has finished.
     */
    val stateLiveData: MutableLiveData<Any> by lazy(StateLiveDataFactory)
    val registeredLiveData: MutableLiveData<Any> by lazy(RegisteredLiveDataFactory)

    fun submitLogin(type:String, code:String="", passport:String="", password:String="", invited:String="", agreement:String="agree"){
        // A TreeMap iterates in key order, so the fields come out as agreement, code, passport,
        // password, type whatever order they are inserted in.
        val args = TreeMap<String,String>()
        args["type"]=type
        // Empty optional fields are left out of the map rather than sent as empty strings, while
        // type and agreement are always present.
        if(code.isNotEmpty()){
            args["code"]=code
        }
        if(passport.isNotEmpty()){
            args["passport"]=passport
        }
        if(password.isNotEmpty()){
            // The raw password is never sent: password followed by passport is hashed, so password
            // "abc" with passport "u1" hashes "abcu1". Changing either value changes the hash.
            args["password"]=Validator.sha256(password+passport)
        }
        args["agreement"]=agreement
        CoroutineScope(Dispatchers.IO).launch {
            // 在网络请求前获取反作弊 token 和风控信息
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectService = fetchRiskDetect()

            // Subscribing on the main thread means doOnSubscribe's loading event fires there.
            withContext(Dispatchers.Main) {
                // When the anti-cheat code is not 200, an empty token is sent and the login still
                // goes ahead. A response goes through TokenSaveFunction and is then ignored. An
                // error is only printed, and doFinally dismisses the loading state in both cases.
                model.login(
                    args,
                    if (antiCheatResult.code == 200) antiCheatResult.token else "",
                    riskDetectService.deviceToken
                )
                    .doOnSubscribe(LoginCallbacks.ShowLoadingConsumer(this@LoginViewModel)).flatMap(LoginCallbacks.TokenSaveFunction(this@LoginViewModel, invited, antiCheatResult, riskDetectService)).doFinally { LoginCallbacks.dismissLoading(this@LoginViewModel) }.subscribe(LoginCallbacks.NoOpConsumer, LoginCallbacks.ErrorPrintConsumer)
            }
        }
    }

    /**
     * 支付宝登录 - 使用支付宝 SDK 直接拉起授权
     */
    fun startAlipayAuth(activity: android.app.Activity) {
        // The state value is a fresh random string from the delegate for each authorization.
        val authInfo = hashMapOf<String, String>(
            "url" to "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=${model.getRandomString()}"
        )

        // A weak reference lets the callback see whether the activity has been collected without
        // holding it alive.
        val activityRef = java.lang.ref.WeakReference<Context>(activity)

        // 调用支付宝授权接口
        OpenAuthTask(activity).execute(
            "__alipaylumao__",
            OpenAuthTask.BizType.AccountAuth,
            authInfo,
            { code, msg, args ->
                // Activity 已被回收则跳过回调
                if (activityRef.get() == null) return@execute
                // The result code and message are not checked. Without an auth_code the callback
                // does nothing, and no error reaches the UI.
                val authCode = args.getString("auth_code")
                if (authCode != null) {
                    // 使用 auth_code 调用登录接口
                    submitLogin(type = "alipay", code = authCode)
                }
            },
            true
        )
    }

    /**
     * Unlike login, registration binds no inviter and stores no token. Success only sets
     * registeredLiveData.
     */
    fun registerByPassword(type:String, passport:String, password:String, agreement:String="agree"){
        val args = TreeMap<String,String>()
        args["type"]=type
        if(passport.isNotEmpty()){
            args["passport"]=passport
        }
        if(password.isNotEmpty()){
            args["password"]=Validator.sha256(password+passport)
        }
        args["agreement"]=agreement
        CoroutineScope(Dispatchers.IO).launch {
            // 在网络请求前获取反作弊 token 和风控信息
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectService = fetchRiskDetect()

            withContext(Dispatchers.Main) {
                // Built like the login chain but without flatMap, so the raw register response
                // goes straight to SetResultSuccessConsumer.
                model.register(
                    args,
                    if (antiCheatResult.code == 200) antiCheatResult.token else "",
                    riskDetectService.deviceToken
                )
                    .doOnSubscribe(RegisterCallbacks.ShowLoadingConsumer(this@LoginViewModel)).doFinally { RegisterCallbacks.dismissLoading(this@LoginViewModel) }.subscribe(RegisterCallbacks.SetResultSuccessConsumer(this@LoginViewModel), RegisterCallbacks.ErrorPrintConsumer)
            }
        }
    }

    /**
     * Used with by lazy, so each ViewModel gets one MutableLiveData, made on first read.
     */
    private object StateLiveDataFactory : Function0<MutableLiveData<Any>> {
        override fun invoke(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }
    }

    private object RegisteredLiveDataFactory : Function0<MutableLiveData<Any>> {
        override fun invoke(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }
    }

    private class LoginCallbacks {
        class ShowLoadingConsumer(private val model: LoginViewModel) : Consumer<Disposable> {
            fun showLoading(it: Disposable) {
                model.showLoadingEvent.call()
            }

            override fun accept(t: Disposable) = showLoading(t)
        }

        /**
         * Captures the same anti-cheat result and device identity used for login, so the inviter
         * request carries the same tokens.
         */
        class TokenSaveFunction(private val model: LoginViewModel, private val invited: String, private val antiCheatResult: AntiCheatResult, private val riskDetectService: DeviceIdentity) : Function<BaseResp<*>, ObservableSource<out BaseResp<*>>> {
            fun applyInvite(response: BaseResp<*>): ObservableSource<out BaseResp<*>> {
                // Casts detail to LoginResult. The token is stored under "token" before any
                // inviter call, so a failed binding leaves the login in place.
                KvStore.instance.putValue("token", (response.detail as LoginResult).token)
                model.stateLiveData.value = true
                val args = TreeMap<String, String>()
                args["inviter"] = invited
                // An empty or null invited passes the login response through unchanged. Otherwise
                // the bindInviter stream replaces it downstream, and NoOpConsumer ignores either
                // one.
                return if (TextUtils.isEmpty(invited)) {
                    Observable.just(response)
                } else {
                    model.model.bindInviter(args, if (antiCheatResult.code == 200) antiCheatResult.token else "", riskDetectService.deviceToken)
                }
            }

            override fun apply(t: BaseResp<*>) = applyInvite(t)
        }

        /**
         * Success values are dropped here, because the outcome is signalled through stateLiveData.
         */
        object NoOpConsumer : Consumer<BaseResp<*>> {
            fun ignore(it: BaseResp<*>) {
            }

            override fun accept(t: BaseResp<*>) = ignore(t)
        }

        object ErrorPrintConsumer : Consumer<Throwable> {
            fun logError(it: Throwable) {
                it.printStackTrace()
            }

            override fun accept(t: Throwable) = logError(t)
        }

        companion object {
            /**
             * Called from doFinally, so it runs on completion, on error and on disposal.
             */
            fun dismissLoading(model: LoginViewModel) {
                model.dismissEvent.call()
            }
        }
    }

    private class RegisterCallbacks {
        class ShowLoadingConsumer(private val model: LoginViewModel) : Consumer<Disposable> {
            fun showLoading(it: Disposable) {
                model.showLoadingEvent.call()
            }

            override fun accept(t: Disposable) = showLoading(t)
        }

        class SetResultSuccessConsumer(private val model: LoginViewModel) : Consumer<BaseResp<*>> {
            /**
             * The response body is not read; any success counts as registered.
             */
            fun onRegistered(it: BaseResp<*>) {
                model.registeredLiveData.value = true
            }

            override fun accept(t: BaseResp<*>) = onRegistered(t)
        }

        object ErrorPrintConsumer : Consumer<Throwable> {
            fun logError(it: Throwable) {
                it.printStackTrace()
            }

            override fun accept(t: Throwable) = logError(t)
        }

        companion object {
            fun dismissLoading(model: LoginViewModel) {
                model.dismissEvent.call()
            }
        }
    }

}
