/*
 * Global RxJava error consumer that forwards each error to ErrorResultManager, unwrapping
 * OnErrorNotImplementedException to its cause.
 */
package com.fenvevia.base.util.rxjava3

import app.errorhandling.ErrorResultManager
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Consumer

internal object RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // A wrapper without a cause is reported as is.
        val error = if (t is OnErrorNotImplementedException && t.cause != null) {
            t.cause!!
        } else {
            t
        }
        ErrorResultManager.instance.report(error)
    }
}
