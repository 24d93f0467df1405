/*
 * Called off the main thread, show reposts itself to the main looper and returns at once, so the
 * toast appears later. showToast is the same call.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lanrilio.yptb.common.App

/**
 * Shows short toasts over the application context, on the main thread whichever thread asks.
 */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(text) }
            return
        }
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
