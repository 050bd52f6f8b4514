/*
 * An attribute lookup that ignores the key and always returns null.
 */
package com.fenvevia.base.network.client

internal object LocalAttributesAttrsLambda : Function1<String, Any?> {
    override fun invoke(it: String): Any? = null
}
