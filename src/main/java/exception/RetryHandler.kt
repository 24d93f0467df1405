/*
 * Serves as a retryWhen handler: each error either becomes a timer, which makes the source
 * resubscribe after the delay, or is re-emitted to end the stream.
 */
package exception

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Retries a request that failed on the network, up to [maxRetries] times, [delayMillis] apart;
 * any other failure (such as the backend's own error answer) ends it at once.
 */
class RetryHandler(private val maxRetries: Int = 2, private val delayMillis: Long = 1000) :
    Function<Observable<Throwable>, ObservableSource<*>> {
    private var retries = 0

    /**
     * retries counts over the instance's whole life. With the default 2, the checks 0 < 2 and 1 <
     * 2 pass and 2 < 2 fails, so the third network failure ends the request.
     */
    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { error ->
            if (error is IOException && retries++ < maxRetries) {
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(error)
            }
        }
}
