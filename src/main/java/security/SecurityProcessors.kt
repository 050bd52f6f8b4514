package security

import com.fenvevia.base.network.encrypt.params.SignDelegate
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.ScopedModule
import com.fenvevia.base.util.di.core.provide

/**
 * Binds the request processor (signing, envelope, parsing) of a service type under the type's name, where
 * SecurityFactory.getProcessor looks for it; without a type, under the empty name.
 */
fun DiModuleBuilder.provideSecurityProcessor(type: BydServiceType? = null, factory: DiContainer.() -> SignDelegate): ScopedModule =
    provide<SignDelegate>(type?.name ?: "", factory)
