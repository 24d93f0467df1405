/*
 * Both read the package's own info with flags 0, and both throw when context is null.
 */
package apputil

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The app's version, from its package info. */
object AppUtils {
    /**
     * toInt keeps the low 32 bits of the long code, dropping any versionCodeMajor.
     */
    @JvmStatic
    fun getVersionCode(context: Context?): Int =
        PackageInfoCompat.getLongVersionCode(context!!.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    @JvmStatic
    fun getVersionName(context: Context?): String =
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
