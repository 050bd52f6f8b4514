/*
 * Marks an API that callers must opt into; unmarked use triggers a compiler warning.
 */
package com.fenvevia.base.util.lang

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalApi()
