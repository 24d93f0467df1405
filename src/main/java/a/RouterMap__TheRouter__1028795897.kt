/*
 * Registers the screens and fragments of one module with TheRouter's global route table, keyed by
 * path strings such as /module_mine/withdrawal. addRoute builds one RouteItem per path and gives
 * some of them a needLogin parameter with the value "true". It then passes each item to
 * addRouteItem. ROUTERMAP holds the same kind of records as a JSON array, but addRoute never reads
 * it, so a route changed only there is not registered at run time. The class keeps no state apart
 * from compile-time constants.
 */
package a

import androidx.annotation.Keep

@Keep
public class RouterMap__TheRouter__1028795897 {
    /**
     * All members live in the companion, so they are used as class-level members and no instance
     * is ever needed; the class itself has no instance state.
     */
    public companion object {
        /**
         * Compile-time constant: code that reads it gets the literal copied in at build time, so
         * changing it means rebuilding that code too.
         */
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        /**
         * Descriptive text only; nothing in this class reads it.
         */
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        /**
         * A JSON array with one object per route, holding path, className, action, description and
         * a params map whose needLogin entry, where present, is the string "true". addRoute does
         * not read it, so editing this string leaves the registered routes as they were.
         */
        public const val ROUTERMAP: String =
                "[{\"path\":\"/module_mine/mineIndex\",\"className\":\"com.xhlkj.yptb.view.fragment.MineFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/withdrawalRecord\",\"className\":\"com.xhlkj.yptb.view.activity.WithdrawalRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/withdrawal\",\"className\":\"com.xhlkj.yptb.view.activity.WithdrawalActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/personInfo\",\"className\":\"com.xhlkj.yptb.view.activity.PersonInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/permission\",\"className\":\"com.xhlkj.yptb.view.activity.PermissionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/invite\",\"className\":\"com.xhlkj.yptb.view.activity.InviteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/friend\",\"className\":\"com.xhlkj.yptb.view.activity.FriendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/cashRecord\",\"className\":\"com.xhlkj.yptb.view.activity.CashRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/accountAdd\",\"className\":\"com.xhlkj.yptb.view.activity.AccountAddActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/about\",\"className\":\"com.xhlkj.yptb.view.activity.AboutUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/settings\",\"className\":\"com.xhlkj.yptb.view.SettingsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/serviceCenter\",\"className\":\"com.xhlkj.yptb.view.ServiceCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/sercurityCenter\",\"className\":\"com.xhlkj.yptb.view.SecurityCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/myWallet\",\"className\":\"com.xhlkj.yptb.view.MyWalletActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/modifyPassword\",\"className\":\"com.xhlkj.yptb.view.ModifyPasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/pages/invited/friend\",\"className\":\"com.xhlkj.yptb.view.MatchMakerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/module_mine/logOff\",\"className\":\"com.xhlkj.yptb.view.LogOffActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/inputEdit\",\"className\":\"com.xhlkj.yptb.view.InputEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_mine/customerService\",\"className\":\"com.xhlkj.yptb.view.CustomerServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // /module_mine/mineIndex
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem(
                "/module_mine/mineIndex", "com.lanrilio.yptb.view.fragment.MineFragment",
                "", ""))
            // /module_mine/withdrawalRecord
            val item = com.therouter.router.RouteItem("/module_mine/withdrawalRecord",
                "com.lanrilio.yptb.view.activity.WithdrawalRecordActivity",
                "", "")
            // addParams runs before addRouteItem so the item already carries needLogin when it is
            // handed over; the value is the string "true", not a Boolean, as in ROUTERMAP's params
            // map.
            item.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item)
            // /module_mine/withdrawal
            val item1 = com.therouter.router.RouteItem("/module_mine/withdrawal",
                "com.lanrilio.yptb.view.activity.WithdrawalActivity",
                "", "")
            // Each route gets its own RouteItem, so the parameter added here stays on the
            // withdrawal item and does not touch the earlier item.
            item1.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item1)
            // /module_mine/personInfo
            val item2 = com.therouter.router.RouteItem("/module_mine/personInfo",
                "com.lanrilio.yptb.view.activity.PersonInfoActivity",
                "", "")
            // The same order as above: construct, add needLogin, then register. Any further
            // parameter for this path belongs here, between construction and addRouteItem.
            item2.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item2)
            // /module_mine/permission
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/permission",
                "com.lanrilio.yptb.view.activity.PermissionActivity",
                "", ""))
            // /module_mine/invite
            val item3 = com.therouter.router.RouteItem("/module_mine/invite",
                "com.lanrilio.yptb.view.activity.InviteActivity",
                "", "")
            // The locals item, item1, item2 and onward are numbered only to keep names distinct
            // within the one function; the numbers do not correspond to anything in the paths.
            item3.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item3)
            // /module_mine/friend
            val item4 = com.therouter.router.RouteItem("/module_mine/friend",
                "com.lanrilio.yptb.view.activity.FriendActivity",
                "", "")
            // /module_mine/friend and /pages/invited/friend are separate path strings with
            // separate items, and both get needLogin.
            item4.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item4)
            // /module_mine/cashRecord
            val item5 = com.therouter.router.RouteItem("/module_mine/cashRecord",
                "com.lanrilio.yptb.view.activity.CashRecordActivity",
                "", "")
            // For example, this call leaves a RouteItem for /module_mine/cashRecord, naming
            // CashRecordActivity, whose params map needLogin to "true".
            item5.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item5)
            // /module_mine/accountAdd
            val item6 = com.therouter.router.RouteItem("/module_mine/accountAdd",
                "com.lanrilio.yptb.view.activity.AccountAddActivity",
                "", "")
            // accountAdd is the last tagged route in the /module_mine run; the routes from about
            // through modifyPassword that follow are registered without params.
            item6.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item6)
            // /module_mine/about
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/about",
                "com.lanrilio.yptb.view.activity.AboutUsActivity",
                "", ""))
            // /module_mine/settings
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/settings",
                "com.lanrilio.yptb.view.SettingsActivity",
                "", ""))
            // /module_mine/serviceCenter
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/serviceCenter",
                "com.lanrilio.yptb.view.ServiceCenterActivity",
                "", ""))
            // /module_mine/sercurityCenter
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/sercurityCenter",
                "com.lanrilio.yptb.view.SecurityCenterActivity",
                "", ""))
            // /module_mine/myWallet
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/myWallet",
                "com.lanrilio.yptb.view.MyWalletActivity",
                "", ""))
            // /module_mine/modifyPassword
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/modifyPassword",
                "com.lanrilio.yptb.view.ModifyPasswordActivity",
                "", ""))
            // /pages/invited/friend
            val item7 = com.therouter.router.RouteItem("/pages/invited/friend",
                "com.lanrilio.yptb.view.MatchMakerActivity",
                "", "")
            // This path does not start with /module_mine, yet it is registered here like the
            // others. addRouteItem receives the full path string as given, so nothing in this
            // class ties a prefix to it.
            item7.addParams("needLogin", "true")
            com.therouter.router.addRouteItem(item7)
            // /module_mine/logOff
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/logOff",
                "com.lanrilio.yptb.view.LogOffActivity",
                "", ""))
            // /module_mine/inputEdit
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/inputEdit",
                "com.lanrilio.yptb.view.InputEditActivity",
                "", ""))
            // /module_mine/customerService
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/customerService",
                "com.lanrilio.yptb.view.CustomerServiceActivity",
                "", ""))
            // /module_mine/walletPerson: the wallet screen's tab pages
            com.therouter.router.addRouteItem(com.therouter.router.RouteItem("/module_mine/walletPerson",
                "com.lanrilio.yptb.view.fragment.WalletPersonFragment",
                "", ""))
        }
    }
}
