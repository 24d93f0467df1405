package com.lanrilio.yptb.home.view.activity

import androidx.annotation.Keep
import router.Router
import routing.ExtraKey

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
        // Any other host type is ignored.
        if (obj !is LinkActivity) {
            return
        }
        val instance = obj
        // Every parser is tried for both fields, so a later parser's non-null result overwrites an
        // earlier one.
        for (provider in Router.getParserList()) {
            try {
                val value = provider.parse(
                    fieldType = "com.lanrilio.yptb.res.bean.GoodsDetail",
                    host = instance,
                    extra = ExtraKey(
                        type =  "com.lanrilio.yptb.res.bean.GoodsDetail",
                        name =  "goods",
                        serviceIndex = 0,
                        group =  "",
                        ownerClass =  "com.lanrilio.yptb.home.view.activity.LinkActivity",
                        property =  "goods",
                        required =  false,
                        desc =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.GoodsDetail?
                if (value != null) {
                    // A null result keeps the current value, which starts as null.
                    instance.goods = value
                }
            } catch (e: Exception) {
                if (Router.isDebug()) {
                    e.printStackTrace()
                }
            }
            // link is parsed independently of goods, even when goods failed.
            try {
                val value = provider.parse(
                    fieldType = "com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl",
                    host = instance,
                    extra = ExtraKey(
                        type =  "com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl",
                        name =  "link",
                        serviceIndex = 0,
                        group =  "",
                        ownerClass =  "com.lanrilio.yptb.home.view.activity.LinkActivity",
                        property =  "link",
                        required =  false,
                        desc =  "No desc.",
                    )
                ) as com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl?
                if (value != null) {
                    instance.link = value
                }
            } catch (e: Exception) {
                if (Router.isDebug()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
