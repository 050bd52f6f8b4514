package com.fenvevia.base.network.encrypt.params

/**
 * An empty object with no members or state.
 */
object ParamsUtilsHolder
