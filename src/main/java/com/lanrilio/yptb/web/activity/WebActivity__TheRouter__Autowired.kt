/*
 * Fills WebActivity.url by asking each provider in PageInitializer.providers to resolve a String
 * for the "url" item. Every non-null answer is assigned, so a later provider overwrites an earlier
 * one. An exception from one provider is swallowed, printed only in debug builds, and the loop
 * goes on to the next. Objects of any other type are left untouched.
 */
package com.lanrilio.yptb.web.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object WebActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.2"
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.2."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is WebActivity) {
            val _providers = provider.PageInitializer.providers
            for (_p in _providers) {
                try {
                    (_p.resolveValue("kotlin.String", obj, AutowiredItem("kotlin.String","url",0,"","com.lanrilio.yptb.web.activity.WebActivity","url",false,"No desc.")) as kotlin.String?)?.let { obj.url = it }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) _e.printStackTrace()
                }
            }
        }
    }
}
