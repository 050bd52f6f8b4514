/*
 * The isMock provider the Retrofit builder falls back on, which always reports false.
 */
package com.fenvevia.base.network.client

internal object CloudClientBuilderImplBuildOkHttpClientLambda :
    Function0<Boolean> {
    override fun invoke(): Boolean = false
}
