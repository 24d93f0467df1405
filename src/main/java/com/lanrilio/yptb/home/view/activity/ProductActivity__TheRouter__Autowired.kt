/*
 * Fills the goods field of a ProductActivity, typed as Goods, from the page providers, and ignores
 * any other object. For each provider in PageInitializer.providers, the value resolved under the
 * type name is cast to Goods? and assigned only when it is non-null, so the last non-null answer
 * wins. Exceptions are caught per provider and printed only when TheRouter.isDebug is true.
 */
package com.lanrilio.yptb.home.view.activity

import androidx.annotation.Keep
import provider.PageInitializer
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object ProductActivity__TheRouter__Autowired {
    @Keep
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is " + "1.2.1."
    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.1"

    @Keep
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is ProductActivity) {
            return
        }
        val instance = obj
        for (provider in PageInitializer.providers) {
            try {
                val value = provider.resolveValue(
                    key = "com.lanrilio.yptb.res.bean.Goods",
                    target = instance,
                    annotation = AutowiredItem(
                        type =  "com.lanrilio.yptb.res.bean.Goods",
                        key =  "goods",
                        id = 0,
                        args =  "",
                        className =  "com.lanrilio.yptb.home.view.activity.ProductActivity",
                        fieldName =  "goods",
                        required =  false,
                        description =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.Goods?
                if (value != null) {
                    // Skipped for null, so a provider with no value never clears a value an
                    // earlier provider set.
                    instance.goods = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
