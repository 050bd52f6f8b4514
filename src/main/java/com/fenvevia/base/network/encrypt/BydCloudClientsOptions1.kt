package com.fenvevia.base.network.encrypt

/**
 * Takes a String and does nothing with it.
 */
object BydCloudClientsOptions1 : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
