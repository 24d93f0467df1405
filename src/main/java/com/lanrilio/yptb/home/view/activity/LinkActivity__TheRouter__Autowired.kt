/*
 * Fills the goods and link fields of a LinkActivity from values resolved by each registered page
 * provider. autowiredInject ignores any object that is not a LinkActivity. For each provider in
 * PageInitializer.providers, it asks for a GoodsDetail under key "goods" and a GoodsPromotionUrl
 * under key "link". A non-null result overwrites the field, so the last provider that returns
 * non-null wins, and a null result leaves the field as it was. Each lookup catches its own
 * exceptions, including a failed cast, and prints the stack trace only when TheRouter.isDebug is
 * true.
 */
package com.lanrilio.yptb.home.view.activity

import androidx.annotation.Keep
import provider.PageInitializer
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object LinkActivity__TheRouter__Autowired {
    @Keep
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is " + "1.2.1."
    @Keep
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.1"

    @Keep
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is LinkActivity) {
            return
        }
        val instance = obj
        for (provider in PageInitializer.providers) {
            try {
                // The lookup key is the fully qualified type name, while the AutowiredItem carries
                // the field name "goods" and marks it as not required.
                val value = provider.resolveValue(
                    key = "com.lanrilio.yptb.res.bean.GoodsDetail",
                    target = instance,
                    annotation = AutowiredItem(
                        type =  "com.lanrilio.yptb.res.bean.GoodsDetail",
                        key =  "goods",
                        id = 0,
                        args =  "",
                        className =  "com.lanrilio.yptb.home.view.activity.LinkActivity",
                        fieldName =  "goods",
                        required =  false,
                        description =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.GoodsDetail?
                if (value != null) {
                    // Assigned only when non-null, so the field keeps its default null or the
                    // value from an earlier provider.
                    instance.goods = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // Has its own try block, so a failure while resolving goods does not stop link from
            // being resolved for the same provider.
            try {
                val value = provider.resolveValue(
                    key = "com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl",
                    target = instance,
                    annotation = AutowiredItem(
                        type =  "com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl",
                        key =  "link",
                        id = 0,
                        args =  "",
                        className =  "com.lanrilio.yptb.home.view.activity.LinkActivity",
                        fieldName =  "link",
                        required =  false,
                        description =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl?
                if (value != null) {
                    instance.link = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
