package com.lanrilio.yptb.home.view.activity

import a5.i_2
import androidx.annotation.Keep
import e5.b_2

@Keep
object ProductSearchActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.1."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.1"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored.
        if (obj is ProductSearchActivity) {
            // Every provider is asked in turn. A later non-null result overwrites an earlier one,
            // and a null result leaves the field as it was.
            for (_Provider in i_2.h()) {
                try {
                    val _Param =
                    _Provider.a("com.lanrilio.yptb.res.bean.ProductSearchResult.Product", obj,
                                        b_2("com.lanrilio.yptb.res.bean.ProductSearchResult.Product", "shop", 0 , "", "com.lanrilio.yptb.home.view.activity.ProductSearchActivity", "shop", false, "No desc.")) as com.lanrilio.yptb.res.bean.ProductSearchResult.Product?
                    if(_Param != null) {
                        obj.shop = _Param
                    }
                } catch (e: Exception) {
                    if (i_2.n()) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
