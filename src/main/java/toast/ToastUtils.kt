package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lanrilio.yptb.common.App

/**
 * Shows short toasts over the application context.
 */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        // Error handlers of the network layer call this on an I/O thread: the toast goes to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(text) }
            return
        }
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
