package com.fenvevia.base.util

import android.app.Application

/** The application, as ContextUtil holds it. */
object AppContext {
    @JvmStatic
    fun get(): Application = ContextUtil.getApplication()
}
