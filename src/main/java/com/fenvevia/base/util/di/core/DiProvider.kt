/*
 * Interface whose implementers expose a read-only DiScope through scope.
 */
package com.fenvevia.base.util.di.core

interface DiProvider {
    val scope: DiScope
}
