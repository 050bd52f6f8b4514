package com.fenvevia.base.util.store.debug

/** The merged DI module blocks under the name app.provider.ServiceFactory gives them. */
typealias BodyReaderStub = DiModuleBlock
