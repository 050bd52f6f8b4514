/*
 * A Cancellable that logs the request URL through the factory's shared logger and then cancels the
 * wrapped Retrofit call.
 */
package com.fenvevia.base.network.rxjava3

import io.reactivex.rxjava3.functions.Cancellable
import retrofit2.Call

internal class CancelCallAction(
    private val call: Call<*>,
) : Cancellable {

    override fun cancel() {
        this@CancelCallAction.call.apply {
            "HTTP Request is cancelled, url=${this@CancelCallAction.call.request().url}".let {
                NetworkRxJava3CallAdapterFactory.logger.info(it)
            }
            // Inside apply the Call is the innermost receiver, so this cancels the Retrofit call
            // and does not call this class's own cancel again.
            cancel()
        }
    }
}
