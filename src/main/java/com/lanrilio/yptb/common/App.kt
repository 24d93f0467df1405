package com.lanrilio.yptb.common

import android.app.Application
import app.util.ActivityTracker
import app.util.KvStore
import app.util.UserSession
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
            callback(if (login) matchRouteMap("/module_login/login") ?: item else item)
        }
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
    }

    /**
     * Runs once the user has agreed to the privacy policy: the place for SDKs that need consent.
     * The ad SDK here starts on first use, so nothing is left to start.
     */
    fun init() {
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        lateinit var instance: App

        /** The callback of routes opened from outside any screen. */
        val routeInterceptor = NavigationCallback()
    }
}
