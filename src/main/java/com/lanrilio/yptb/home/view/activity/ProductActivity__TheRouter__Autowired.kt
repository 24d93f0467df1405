package com.lanrilio.yptb.home.view.activity

import androidx.annotation.Keep
import router.Router
import routing.ExtraKey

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
        // Any other host type is ignored.
        if (obj !is ProductActivity) {
            return
        }
        val instance = obj
        // Every parser is tried in turn, so a later non-null result overwrites an earlier one.
        for (provider in Router.getParserList()) {
            try {
                val value = provider.parse(
                    fieldType = "com.lanrilio.yptb.res.bean.Goods",
                    host = instance,
                    extra = ExtraKey(
                        type =  "com.lanrilio.yptb.res.bean.Goods",
                        name =  "goods",
                        serviceIndex = 0,
                        group =  "",
                        ownerClass =  "com.lanrilio.yptb.home.view.activity.ProductActivity",
                        property =  "goods",
                        required =  false,
                        desc =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.Goods?
                if (value != null) {
                    // A null result keeps the current value of goods.
                    instance.goods = value
                }
            } catch (e: Exception) {
                if (Router.isDebug()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
