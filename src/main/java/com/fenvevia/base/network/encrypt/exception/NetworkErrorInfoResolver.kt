/*
 * Finds the first NetworkErrorInfo constant, in declaration order, whose matches accepts the given
 * owner, or returns null.
 */
package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner

internal object NetworkErrorInfoResolver {
    fun findByOwner(errorResultOwner: ErrorResultOwner): NetworkErrorInfo? {
        return NetworkErrorInfo.values().find { it.matches(errorResultOwner) }
    }
}
