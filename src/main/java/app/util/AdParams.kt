/*
 * Turns an ad, or a failed ad load, into a map for event reports. Every buildParams overload
 * passes only the ad's mediation manager to details, which records the load attempts. The splash
 * overload also passes the SDK error. getDeviceIp stands apart and reads the device's network
 * interfaces.
 */
package app.util

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.lanrilio.yptb.res.bean.CsjError
import com.lanrilio.yptb.res.bean.MediationAdLoadInfo
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The ad details that go into every ad event report: how the ad was served and, on a failure,
 * the SDK's error.
 */
object AdParams {
    /**
     * Both arguments default to null, so a failed splash load can pass error alone and get a map
     * that holds only csjError.
     */
    fun buildParams(ad: CSJSplashAd? = null, error: CSJAdError? = null): Map<String, Any> =
        details(ad?.mediationManager, error)

    fun buildParams(ad: TTFeedAd?): Map<String, Any> = details(ad?.mediationManager)

    fun buildParams(ad: TTFullScreenVideoAd?): Map<String, Any> = details(ad?.mediationManager)

    fun buildParams(ad: TTRewardVideoAd?): Map<String, Any> = details(ad?.mediationManager)

    fun buildParams(ad: TTNativeExpressAd?): Map<String, Any> = details(ad?.mediationManager)

    /**
     * Returns an empty map, never null, when both manager and error are null; each key is set only
     * when its source exists.
     */
    private fun details(manager: MediationBaseManager?, error: CSJAdError? = null): Map<String, Any> {
        val params = HashMap<String, Any>()
        manager?.let {
            // Each SDK load record becomes an app bean with its rit, network name, ad type, error
            // code and message, kept in the SDK's order.
            params["adLoadInfo"] = it.adLoadInfo.map { info ->
                MediationAdLoadInfo(info.mediationRit, info.adnName, info.adType, info.errCode, info.errMsg)
            }
        }
        error?.let { params["csjError"] = CsjError(it.code, it.msg) }
        return params
    }

    /** The device's first IPv4 address on a network that is up, other than loopback; null without one. */
    fun getDeviceIp(): String? = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress
}
