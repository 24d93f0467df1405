/*
 * Injects bookId into a CashRecordActivity by asking each provider in PageInitializer.providers to
 * resolve a kotlin.String for that field; other objects are left untouched.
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
object CashRecordActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by sample-dev, and KSP Version is 1.2.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is CashRecordActivity) {
            val t = obj
            val controllers = provider.PageInitializer.providers
            // Each non-null result replaces the previous one, so the last provider that resolves a
            // value decides. Exceptions are swallowed and printed only when TheRouter.isDebug is
            // true.
            for (c in controllers) {
                try {
                    val result = c.resolveValue("kotlin.String", t, AutowiredItem("kotlin.String", "bookId", 0, "", "com.lanrilio.yptb.view.activity.CashRecordActivity", "bookId", false, "No desc."))
                    if (result != null) {
                        t.bookId = result as String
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
