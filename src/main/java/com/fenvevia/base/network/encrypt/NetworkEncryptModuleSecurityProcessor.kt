package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.params.BydCloudParamsBeanBuilder
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityParamsProcessor
import com.fenvevia.base.network.encrypt.params.SignConfigFactory
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.di.core.DiContainer
import com.google.gson.Gson

/**
 * Builds the parameter processor for one service type. The helper, sign config factory, Gson and
 * SafeCrypto are fetched from the container on each call.
 */
internal class NetworkEncryptModuleSecurityProcessor(
    private val serviceType: BydServiceType
) : (DiContainer) -> SecurityParamsProcessor {
    override fun invoke(provide: DiContainer): SecurityParamsProcessor {
        return BydCloudParamsBeanBuilder(
            serviceType,
            provide.get<ParamsHelper>(),
            provide.get<SignConfigFactory>(),
            provide.get<Gson>(),
            provide.get<SafeCrypto>(),
        )
    }
}
