/*
 * Registers eight home-module routes with TheRouter: three fragment routes with no parameters,
 * then five activity routes that each get needLogin = "true" before addRouteItem is called. The
 * ROUTERMAP JSON lists the same eight paths, but addRoute does not read it, so the registered
 * items come only from the calls below. The class holds nothing but compile-time constants and the
 * one static registration method.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__1759648133 {
    public companion object {
        public const val THEROUTER_APT_VERSION: String = "1.2.1"

        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.1."

        /**
         * Paths are kept exactly as written, including the underscore in product_classify beside
         * the camelCase names, so a caller's path must use the same spelling to refer to the same
         * entry.
         */
        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_home/productSearch\",\"className\":\"com.xhlkj.yptb.home.view.fragment.ProductSearchFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/luMaoMain\",\"className\":\"com.xhlkj.yptb.home.view.fragment.LuMaoIndexFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/luMaoConversation\",\"className\":\"com.xhlkj.yptb.home.view.fragment.ConversationFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/douJinProductSearch\",\"className\":\"com.xhlkj.yptb.home.view.activity.ProductSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/product_classify\",\"className\":\"com.xhlkj.yptb.home.view.activity.ProductClassifyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinProduct\",\"className\":\"com.xhlkj.yptb.home.view.activity.ProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinNewProduct\",\"className\":\"com.xhlkj.yptb.home.view.activity.NewProductActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_home/douJinLink\",\"className\":\"com.xhlkj.yptb.home.view.activity.LinkActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}}]"

        /**
         * Fragments and activities are registered the same way. RouteItem receives only a class
         * name, so nothing here tells the two kinds apart.
         */
        @JvmStatic
        public fun addRoute() {
            // /module_home/productSearch
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_home/productSearch", "com.lanrilio.yptb.home.view.fragment.ProductSearchFragment",
                "", ""))
            // /module_home/luMaoMain
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_home/luMaoMain", "com.lanrilio.yptb.home.view.fragment.LuMaoIndexFragment",
                "", ""))
            // /module_home/luMaoConversation
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_home/luMaoConversation", "com.lanrilio.yptb.home.view.fragment.ConversationFragment",
                "", ""))
            // /module_home/douJinProductSearch
            val item = com.therouter.router.RouteItem("/module_home/douJinProductSearch",
                "com.lanrilio.yptb.home.view.activity.ProductSearchActivity",
                "", "")
            // needLogin is attached before registration so the item is complete when addRouteItem
            // receives it.
            item.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item)
            // /module_home/product_classify
            val item1 = com.therouter.router.RouteItem("/module_home/product_classify",
                "com.lanrilio.yptb.home.view.activity.ProductClassifyActivity",
                "", "")
            // item1 is a new RouteItem, so this parameter applies to product_classify alone.
            item1.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item1)
            // /module_home/douJinProduct
            val item2 = com.therouter.router.RouteItem("/module_home/douJinProduct",
                "com.lanrilio.yptb.home.view.activity.ProductActivity",
                "", "")
            item2.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item2)
            // /module_home/douJinNewProduct
            val item3 = com.therouter.router.RouteItem("/module_home/douJinNewProduct",
                "com.lanrilio.yptb.home.view.activity.NewProductActivity",
                "", "")
            item3.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item3)
            // /module_home/douJinLink
            val item4 = com.therouter.router.RouteItem("/module_home/douJinLink",
                "com.lanrilio.yptb.home.view.activity.LinkActivity",
                "", "")
            // This is the last of the five tagged routes; after this call every path listed in
            // ROUTERMAP has a registered item.
            item4.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item4)
        }
    }
}
