/*
 * Starts the Host server and runs LauncherActivity through its full lifecycle. It prints the
 * latest dialog's text, taps the dialog's confirm button and prints the class of the next activity
 * started. It prints rather than asserts, and it stops the server in finally even when a step
 * throws.
 */
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilio.yptb.launcher.view.activity.LauncherActivity
import host.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start example: does the host's part (starts the backend stand-in, launches the app's launcher
 * activity under Robolectric) and prints what the screen shows and where the app goes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Walks the view tree depth first; buttons count too, since they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = Host.start()
        try {
            val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            val dialog = ShadowDialog.getLatestDialog()
            println("Screen: ${activity.javaClass.simpleName}, dialog: ${texts(dialog.window!!.decorView)}")
            println("Tapping agree")
            dialog.findViewById<View>(com.lanrilio.yptb.launcher.`R$id`.confirmText)!!.performClick()
            // Waits for the agree tap to start an activity; peek leaves that activity queued for
            // the next line to take.
            Host.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            println("The app goes to: ${shadowOf(activity).nextStartedActivity.component?.className}")
        } finally {
            server.stop()
        }
    }
}
