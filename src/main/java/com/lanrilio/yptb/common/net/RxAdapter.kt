/*
 * Supplies RxJava stages for network streams. ResponseMapper turns a BaseResp with a nonzero code
 * into an AuthException or ApiException. HttpErrorHandler reacts to a failure with toasts, session
 * clearing, login navigation or EventBus messages, then re-emits it. The handleErrors and retry
 * methods chain these around RetryHandler, the scheduler methods pick the subscribe and observe
 * threads, and each Transformer method wraps one of them for compose. The mapper runs before
 * retryWhen, so business-code errors also reach RetryHandler.
 */
package com.lanrilio.yptb.common.net

import android.text.TextUtils
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lanrilio.yptb.common.App
import event.EventMessage
import exception.ApiException
import exception.AuthException
import exception.ExceptionConverter
import exception.RetryHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import com.therouter.TheRouter
import retrofit2.HttpException
import toast.ToastUtils
import app.util.UserSession

object RxAdapter {

    /**
     * Passes any value through unchanged unless it is a BaseResp whose code is nonzero; code 0 is
     * the only success value.
     */
    class ResponseMapper<T : Any> : Function<T, Observable<T>> {
        override fun apply(t: T): Observable<T> {
            if (t is BaseResp<*>) {
                if (t.code != 0) {
                    val code = t.code
                    // Prefers message and falls back to desc only when message is an empty string.
                    val msg = if (t.message.isNotEmpty()) t.message else t.desc
                    // Example: code 4001 or 4002 yields AuthException(code, msg), while code 5000
                    // yields an ApiException that also carries detail.
                    val ex: Exception = when (code) {
                        4001, 4002 ->
                            AuthException(code, msg)
                        else ->
                            ApiException(code, msg, t.detail)
                    }
                    // An error Observable returned from flatMap fails the stream, so later stages
                    // see the exception instead of the response.
                    return Observable.error(ex)
                }
            }
            return Observable.just(t)
        }
    }

    /**
     * Performs UI and session side effects for a failure and then re-emits the same throwable, so
     * the subscriber's own onError still runs.
     */
    class HttpErrorHandler<T : Any> : Function<Throwable, Observable<T>> {
        override fun apply(t:Throwable): Observable<T> {
            // Any throwable other than these three types is turned into a displayable message by
            // ExceptionConverter.
            when (t) {
                is AuthException -> handleAuthException(t)
                is ApiException -> ToastUtils.showToast(t.message)
                is HttpException -> handleHttpException(t)
                else -> ToastUtils.showToast(ExceptionConverter.convert(t).message)
            }
            return Observable.error(t)
        }
    }

    @JvmStatic
    fun <T : Any> handleErrors(upstream: Observable<T>): ObservableSource<T> {
        // The mapper runs first, so a nonzero code becomes an error that HttpErrorHandler then
        // handles like a transport failure.
        return upstream.flatMap(ResponseMapper<T>()).onErrorResumeNext(HttpErrorHandler<T>())
    }

    /**
     * Re-emits the error unchanged, leaving all display and session handling to the subscriber.
     */
    class ErrorPassThrough<T : Any> : Function<Throwable, Observable<T>> {
        override fun apply(t: Throwable): Observable<T> {
            return Observable.error(t)
        }
    }

    @JvmStatic
    fun <T : Any> retryOnError(upstream: Observable<T>): ObservableSource<T> {
        // Errors that retryWhen lets through reach the subscriber with no toast or session
        // handling.
        return upstream.flatMap(ResponseMapper<T>())
            .retryWhen(RetryHandler())
            .onErrorResumeNext(ErrorPassThrough<T>())
    }

    @JvmStatic
    fun <T : Any> retryAndHandleErrors(upstream: Observable<T>): ObservableSource<T> {
        // Same chain as retryOnError, but an error that survives retrying gets HttpErrorHandler's
        // side effects before it reaches the subscriber.
        return upstream.flatMap(ResponseMapper<T>())
            .retryWhen(RetryHandler())
            .onErrorResumeNext(HttpErrorHandler<T>())
    }

    @JvmStatic
    fun <T: Any> trampolineToMain(upstream: Observable<T>) : ObservableSource<T> {
        // Trampoline runs the subscription on the calling thread; only the emissions hop to the
        // main thread.
        return upstream.subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T: Any> ioToMain(upstream: Observable<T>) : ObservableSource<T> {
        // Subscribes on the io pool so the upstream work leaves the main thread, and results come
        // back on the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * These forms let callers write compose(RxAdapter.handleErrorsTransformer()); each lambda only
     * delegates to the matching method.
     */
    fun <T : Any> handleErrorsTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { up -> handleErrors(up) }

    fun <T : Any> retryOnErrorTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { up -> retryOnError(up) }

    fun <T : Any> retryAndHandleErrorsTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { up -> retryAndHandleErrors(up) }

    fun <T : Any> trampolineToMainTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { up -> trampolineToMain(up) }

    fun <T : Any> ioToMainTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { up -> ioToMain(up) }

    // 辅助方法：处理 BaseResp 非成功的情况
    private fun handleBaseResp(baseResp: BaseResp<*>) {
        // Called only from handleHttpException for statuses other than 402. Every branch clears
        // user data. Codes 4001, 4002 and 4007 post event 4002 with no toast, and any other code
        // posts event 4001 and shows the message. Example: body code 4007 gives EventMessage(4002,
        // message).
        val code = baseResp.code
        if (code == 4001 || code == 4002 || code == 4007) {
            // 清空用户信息
            UserSession.clearUserData()
            EventBus.getDefault().post(EventMessage(4002, baseResp.message))
        } else {
            UserSession.clearUserData()
            EventBus.getDefault().post(EventMessage(4001, baseResp.message))
            ToastUtils.showToast(baseResp.message)
        }
    }

    // 辅助方法：处理认证异常
    fun handleAuthException(authException: AuthException) {
        // Only code 4001 clears the session, opens the login route and posts event 1002; code 4002
        // just gets the toast below.
        if (authException.code == 4001) {
            // 清空用户信息
            UserSession.clearUserData()
            TheRouter.build("/module_login/login").navigation(App.instance, App.navigationCallback)
            EventBus.getDefault().post(EventMessage(1002))
        }
        // Runs for every AuthException, including a 4001 after navigation has started.
        ToastUtils.showToast(authException.message)
    }

    // 辅助方法：处理 HTTP 异常
    fun handleHttpException(httpException: HttpException) {
        // 从HttpException中获取错误响应体
        val errorBody = httpException.response()?.errorBody()?.string()

        // This text is used only when the error body is empty or not JSON (an HTML error page). A
        // parsed body supplies its own message.
        val errorMessage = when(httpException.code().toString()){
            "401" -> "操作未授权"
            "403" -> "请求被拒绝"
            "404" -> "资源不存在"
            "408" -> "服务器执行超时"
            "500" -> "服务器正在维护中"
            "503" -> "服务器正在维护中"
            else -> "网络错误"
        }

        if (!TextUtils.isEmpty(errorBody)) {
            val gson = Gson()
            // A body that is not valid JSON shows the status text and returns without posting any
            // event or clearing the session.
            val baseResp : BaseResp<Any> = try { gson.fromJson(errorBody, object : TypeToken<BaseResp<Any>>() {}.type) } catch (e: JsonSyntaxException) { ToastUtils.showToast(errorMessage); return }

            // Status 402 clears the session and posts event 4001 when the body code is 4011, else
            // event 4002; no toast is shown on this path. Example: HTTP 402 with body code 4011
            // gives EventMessage(4001, message).
            if(httpException.code() == 402) {
                UserSession.clearUserData()
                var eventMessage : EventMessage
                if (baseResp.code == 4011){
                    eventMessage = EventMessage(4001, baseResp.message)
                }else {
                    eventMessage = EventMessage(4002, baseResp.message)
                }
                EventBus.getDefault().post(eventMessage)
            } else{
                // Every other status, such as a parsed 401 or 500 body, goes through
                // handleBaseResp, which branches on the body code, not the HTTP status.
                handleBaseResp(baseResp)
            }
        } else {
            // 如果errorBody为空，使用默认错误消息
            ToastUtils.showToast(errorMessage)
        }
    }

}
