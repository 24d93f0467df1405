/*
 * Registers the three login-module routes (weChatLogin, register and login) with TheRouter, each
 * as a plain RouteItem with no parameters. ROUTERMAP lists the same three paths as JSON in the
 * same order. addRoute does not parse it, so the registered items come from the calls alone.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__888499903 {
    public companion object {
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        /**
         * None of these entries has needLogin, unlike the tagged routes in the other maps; every
         * params object here is empty.
         */
        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_login/weChatLogin\",\"className\":\"com.xhlkj.yptb.login.view.activity.WechatLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/register\",\"className\":\"com.xhlkj.yptb.login.view.activity.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/login\",\"className\":\"com.xhlkj.yptb.login.view.activity.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * The calls run in the order weChatLogin, register, login, each as a separate addRouteItem
         * with a freshly built item.
         */
        @JvmStatic
        public fun addRoute() {
            // /module_login/weChatLogin
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_login/weChatLogin", "com.lanrilio.yptb.login.view.activity.WechatLoginActivity",
                "", ""))
            // /module_login/register
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_login/register", "com.lanrilio.yptb.login.view.activity.RegisterActivity",
                "", ""))
            // /module_login/login
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_login/login", "com.lanrilio.yptb.login.view.activity.LoginActivity",
                "", ""))
        }
    }
}
