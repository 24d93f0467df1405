/*
 * An RxJava error Consumer whose accept prints the throwable and rethrows nothing, so handling
 * ends here.
 */
package com.lanrilio.yptb.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Only prints the stack trace; withdrawalSuccess stays unset on failure.
 */
object WithdrawalErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
