package com.fenvevia.base.commonui.utils.loading

/** A loading UI that autoCancelLoading shows and hides (on the main thread). */
interface LoadingHandle {
    fun show()

    fun hide()
}
