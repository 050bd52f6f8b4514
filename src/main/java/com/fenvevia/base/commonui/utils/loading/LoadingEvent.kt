/*
 * Sealed interface for loading events, with visibility as the only one.
 */
package com.fenvevia.base.commonui.utils.loading

import java.io.Serializable

sealed interface LoadingEvent {
    /**
     * Visible(true).takeIf(false) gives Visible(false); with true it returns the same instance.
     */
    fun takeIf(condition: Boolean): LoadingEvent = (if (condition) this else null) ?: Visible(false)

    data class Visible(val isVisible: Boolean) : LoadingEvent, Serializable
}
