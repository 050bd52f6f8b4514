/*
 * Source-only annotation for integer API types, with two constants, marked deprecated.
 */
package com.fenvevia.base.network.encrypt.model

@Retention(AnnotationRetention.SOURCE)
@Deprecated(message = "deprecated since v2.3.0")
annotation class ApiType {
    companion object {
        const val CLOUD = 0
        const val FANS_CLUB = 1
    }
}
