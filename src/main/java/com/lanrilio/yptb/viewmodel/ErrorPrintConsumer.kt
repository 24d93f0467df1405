/*
 * Error handler for the password-change request that only prints the stack trace.
 */
package com.lanrilio.yptb.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
