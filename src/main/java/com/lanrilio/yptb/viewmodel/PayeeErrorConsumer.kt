package com.lanrilio.yptb.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Only prints the stack trace; addAccountResult stays unset on failure.
 */
object PayeeErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
