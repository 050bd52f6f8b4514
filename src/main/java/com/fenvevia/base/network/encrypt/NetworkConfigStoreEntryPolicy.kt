/*
 * Supplies a value by calling factory with the held container and casting it; a null or
 * non-Serializable result makes the cast throw.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import java.io.Serializable

class NetworkConfigStoreEntryPolicy(
    private val factory: (DiContainer) -> Any?,
    private val provide: DiContainer
) :
    Function0<Serializable> {
    override fun invoke(): Serializable {
        return factory(provide) as Serializable
    }
}
