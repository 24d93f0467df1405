/*
 * Registers the two main-module activity routes, mainIndex and homeIndex, with TheRouter; neither
 * carries parameters. ROUTERMAP describes the same two paths as JSON, but addRoute builds its
 * items directly instead of parsing it.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__2027988191 {
    public companion object {
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_main/mainIndex\",\"className\":\"com.xhlkj.yptb.view.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_main/homeIndex\",\"className\":\"com.xhlkj.yptb.view.HomeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // /module_main/mainIndex
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_main/mainIndex", "com.lanrilio.yptb.view.MainActivity",
                "", ""))
            // /module_main/homeIndex
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_main/homeIndex", "com.lanrilio.yptb.view.HomeActivity",
                "", ""))
        }
    }
}
