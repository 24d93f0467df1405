/*
 * Reads each value out of the bundle once, while constructing, into read-only properties.
 */
package ad

import android.os.Bundle

/**
 * The server-side-verify details that the ad SDK hands to onRewardArrived, read from its bundle
 * (absent keys, or no bundle, give the defaults).
 */
class RewardExtras(extras: Bundle?) {
    /**
     * getInt also yields 0 for a missing key, so 0 can mean no bundle, no key or a real 0; reason
     * and the Boolean behave the same way.
     */
    val errorCode: Int = extras?.getInt("errorCode") ?: 0
    val errorMsg: String? = extras?.getString("errorMsg")
    val gromoreExtra: String? = extras?.getString("gromoreExtra")
    val transId: String? = extras?.getString("transId")
    val reason: Int = extras?.getInt("reason") ?: 0
    val ecpm: String? = extras?.getString("ecpm")
    val adnName: String? = extras?.getString("adnName")
    val isGroMoreServerSideVerify: Boolean = extras?.getBoolean("isGroMoreServerSideVerify") ?: false
}
