package com.fenvevia.base.network.encrypt

/**
 * A Boolean supplier whose invoke always returns false.
 */
object BydCloudClientsOptions2 : () -> Boolean {
    override fun invoke(): Boolean = false
}
