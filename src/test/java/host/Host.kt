package host

import android.content.Intent
import android.content.pm.Signature
import android.os.BatteryManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import network.ServiceManager
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests under Robolectric: the device state a phone always has (its battery
 * broadcast, the app's signing certificate), the backend stand-in on loopback with the app pointed at it, and waiting for the
 * app's background work.
 */
object Host {
    fun start(): BackendServer {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a2"))
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        )
        val server = BackendServer.start(0)
        ServiceManager.baseUrl = server.baseUrl()
        return server
    }

    /** Runs the main looper until [condition] holds, while the app's requests come back. */
    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
