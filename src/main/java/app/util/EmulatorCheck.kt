/*
 * Returns true when any one of seven substring checks matches, and the || stops at the first hit;
 * Build.PRODUCT containing "sdk" counts as well.
 */
package app.util

import android.content.Context
import android.os.Build

/** Tells whether the app runs on an emulator, from the build's fingerprint, model and hardware. */
object EmulatorCheck {
    @JvmStatic
    fun isEmulator(context: Context?): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")
}
