/*
 * Registers the single launcher route, /module_launcher/launcherMain, with TheRouter through
 * addRoute. The ROUTERMAP JSON lists the same path but is not read by addRoute.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__237066886 {
    public companion object {
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_launcher/launcherMain\",\"className\":\"com.xhlkj.yptb.launcher.view.activity.LauncherActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * Makes one addRouteItem call, with no params added and the last two constructor arguments
         * left empty, as action and description are in ROUTERMAP.
         */
        @JvmStatic
        public fun addRoute() {
            // /module_launcher/launcherMain
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_launcher/launcherMain", "com.lanrilio.yptb.launcher.view.activity.LauncherActivity",
                "", ""))
        }
    }
}
