/*
 * Static helpers, callable from Java through @JvmStatic, that read ANDROID_ID through the content
 * resolver.
 */
package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's ids: the Android id stands for both, as no advertising-id service is here. */
object DeviceIds {
    /**
     * A null context throws NullPointerException, and a missing setting yields an empty string.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context?): String =
        Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getOaid(context: Context?): String = getDeviceId(context)
}
