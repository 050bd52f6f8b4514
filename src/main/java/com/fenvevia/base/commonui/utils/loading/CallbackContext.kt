package com.fenvevia.base.commonui.utils.loading

import java.util.concurrent.atomic.AtomicBoolean

/** Shows [handle] once; complete hides it again, only if it was shown. */
internal class CallbackContext(private val handle: LoadingHandle, private val shown: AtomicBoolean) {
    fun show() {
        if (shown.compareAndSet(false, true)) handle.show()
    }

    fun complete() {
        if (shown.compareAndSet(true, false)) handle.hide()
    }
}
