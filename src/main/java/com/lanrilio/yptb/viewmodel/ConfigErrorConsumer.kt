/*
 * An RxJava error Consumer that prints the throwable and rethrows nothing.
 */
package com.lanrilio.yptb.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Only prints the stack trace; withdrawalConfig stays unset on failure.
 */
object ConfigErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
