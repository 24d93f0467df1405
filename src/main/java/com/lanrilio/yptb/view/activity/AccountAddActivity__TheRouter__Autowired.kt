/*
 * Injects the provider field of an AccountAddActivity by asking each provider in
 * PageInitializer.providers to resolve a kotlin.String for it; any other object is ignored.
 */
package com.lanrilio.yptb.view.activity

import com.therouter.TheRouter
import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

/**
 *
 * 此类来自KSP中转路由，是Autowired注入功能的具体实现。请勿修改。
 *
 */
@Keep
@Suppress("UNCHECKED_CAST")
object AccountAddActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample-dev, and KSP Version is 1.2.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is AccountAddActivity) {
            val t = obj
            val controllers = provider.PageInitializer.providers
            // Each non-null result overwrites the field, so the last provider that resolves a
            // value wins. A failing provider is skipped, and its exception is printed only when
            // TheRouter.isDebug is true.
            for (c in controllers) {
                try {
                    val result = c.resolveValue("kotlin.String", t, AutowiredItem("kotlin.String", "provider", 0, "", "com.lanrilio.yptb.view.activity.AccountAddActivity", "provider", false, "No desc."))
                    if (result != null) {
                        t.provider = result as String
                    }
                } catch (ex : Exception) {
                    if (TheRouter.isDebug) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
