package toast

import android.widget.Toast
import com.lanrilio.yptb.common.App

/**
 * Shows short toasts over the application context.
 */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
