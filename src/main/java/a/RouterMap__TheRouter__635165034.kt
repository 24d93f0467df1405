/*
 * Registers the one web-module route, /module_web/webMain, by handing a RouteItem for its activity
 * to addRouteItem. ROUTERMAP repeats the entry as JSON and is not read here.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__635165034 {
    public companion object {
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_web/webMain\",\"className\":\"com.xhlkj.yptb.web.activity.WebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * No needLogin parameter is attached, so the item is registered just as constructed.
         */
        @JvmStatic
        public fun addRoute() {
            // /module_web/webMain
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_web/webMain", "com.lanrilio.yptb.web.activity.WebActivity",
                "", ""))
        }
    }
}
