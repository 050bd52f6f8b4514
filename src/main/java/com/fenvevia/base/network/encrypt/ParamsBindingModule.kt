/*
 * Registers MockParamsConfigFactory for MockParamsConfig, then registers that same factory for
 * EncryptParamsProvider, so both types are produced by one factory function.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.EncryptParamsProvider
import com.fenvevia.base.network.encrypt.params.MockParamsConfig
import com.fenvevia.base.util.di.core.DiModuleBuilder
import kotlin.reflect.typeOf

private val ParamsBindingModule: (DiModuleBuilder) -> Unit = { builder ->
    val mockConfig = builder.bind(typeOf<MockParamsConfig>(), "", factory = MockParamsConfigFactory)
    mockConfig.bindFactory(typeOf<EncryptParamsProvider>(), "", factory = mockConfig.factory)
}
