/*
 * Runs once per process. onCreate sets the static instance, opens the store, starts activity
 * tracking, registers routes with a login interceptor, sets the list footer and registers with
 * WeChat. After that, App.instance and wxApi are ready for any later code. Work that must wait for
 * the user's privacy consent goes in init, which other code calls.
 */
package com.lanrilio.yptb.common

import android.app.Application
import app.util.ActivityTracker
import app.util.KvStore
import app.util.UserSession
import com.netease.htprotect.HTProtect
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.therouter.router.setRouterInterceptor
import com.therouter.router.interceptor.NavigationCallback

/**
 * The application: holds the single WeChat API, registers the route tables and opens the
 * key-value store at start; init() starts what needs the user's privacy consent first.
 */
class App : Application() {
    /** When the process started, reported with each signed request. */
    val startTime = System.currentTimeMillis()

    lateinit var wxApi: IWXAPI

    override fun onCreate() {
        super.onCreate()
        // The instance is set before anything else, so each later step, and any code it runs, can
        // already read App.instance.
        instance = this
        KvStore.instance.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
        TheRouter.init(this)
        a.RouterMap__TheRouter__1028795897.addRoute()
        a.RouterMap__TheRouter__1759648133.addRoute()
        a.RouterMap__TheRouter__2027988191.addRoute()
        a.RouterMap__TheRouter__237066886.addRoute()
        a.RouterMap__TheRouter__635165034.addRoute()
        a.RouterMap__TheRouter__888499903.addRoute()
        // Routes that the tables mark needLogin open the login screen while nobody is logged in.
        setRouterInterceptor { item, callback ->
            val login = item.getExtras().getString("needLogin") == "true" && !UserSession.isLoggedIn()
            // Only the exact string "true" counts. If the login route isn't in the tables, the
            // requested route goes ahead unchanged.
            callback(if (login) matchRouteMap("/module_login/login") ?: item else item)
        }
        // The lists' refresh layouts load more through this footer; none of their layouts declares one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // createWXAPI and registerApp take the same id; the true asks the SDK to check the WeChat
        // app's signature.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
    }

    /**
     * Runs once the user has agreed to the privacy policy: the place for SDKs that need consent.
     * HTProtect starts here as a later start's launcher starts it, so the first session's signed
     * requests carry an anti-cheat token; the ad SDK starts on first use.
     */
    fun init() {
        HTProtect.init(this, "YOUR_YIDUN_BUSINESS_ID", null, null)
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        /**
         * Reading this, or wxApi, before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /** The callback of routes opened from outside any screen. */
        val navigationCallback = NavigationCallback()
    }
}
