/*
 * The message is logged before the action runs, so it is written even if the action throws.
 */
package navigation

import android.util.Log

/** Writes router messages to the debug log, then runs the caller's extra action. */
object RouterLog {
    fun print(tag: String, message: String, action: () -> Unit) {
        Log.d(tag, message)
        action()
    }
}
