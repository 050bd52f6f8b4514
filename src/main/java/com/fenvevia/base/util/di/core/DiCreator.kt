/*
 * Holds the runtime exception type used to report dependency injection failures.
 */
package com.fenvevia.base.util.di.core

object DiCreator {

    /**
     * DI exception
     */
    class DiException(message: String, cause: Throwable?) : RuntimeException(message, cause)
}
