/*
 * Fills ProductClassifyActivity.classify by asking each provider in PageInitializer.providers to
 * resolve a Classify for the "classify" key on the given object. Every provider is tried, and each
 * non-null result overwrites the field, so the last provider that returns a value wins.
 */
package com.lanrilio.yptb.home.view.activity

import provider.PageInitializer
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ProductClassifyActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.1."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, and the field stays as it was.
        if (obj is ProductClassifyActivity) {
            for (_Provider in PageInitializer.providers) {
                try {
                    val _Param =
                    _Provider.resolveValue("com.lanrilio.yptb.res.bean.Classify", obj,
                                        AutowiredItem("com.lanrilio.yptb.res.bean.Classify", "classify", 0 , "", "com.lanrilio.yptb.home.view.activity.ProductClassifyActivity", "classify", false, "No desc.")) as com.lanrilio.yptb.res.bean.Classify?
                    if(_Param != null) {
                        obj.classify = _Param
                    }
                } catch (e: Exception) {
                    // A failing provider or cast is swallowed and printed only in debug builds,
                    // and the loop moves on to the next provider.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
