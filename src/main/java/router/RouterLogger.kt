/*
 * Sends messages to RouterLog.print under the tag "RouterInject"; log's action defaults to a
 * no-op, and inject requires one.
 */
package router

import navigation.RouterLog

object RouterLogger {
    fun log(message: String, action: () -> Unit = {}) {
        RouterLog.print("RouterInject", message, action)
    }

    fun inject(message: String, action: () -> Unit) {
        log(message, action = action)
    }

}
