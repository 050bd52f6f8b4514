/*
 * A function object that, given a DiContainer, builds the SignDelegate for one service type. It
 * passes that type, plus four collaborators pulled from the container, to
 * BydCloudParamsBeanBuilder.
 */
package com.fenvevia.base.network.encrypt

import network.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.params.BydCloudParamsBeanBuilder
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.EncryptMarker
import com.fenvevia.base.network.encrypt.params.SignDelegate
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import com.google.gson.Gson

internal class NetworkEncryptModuleSecurityProcessor(
    private val serviceType: BydServiceType
) : (DiContainer) -> SignDelegate {
    override fun invoke(provide: DiContainer): SignDelegate {
        // Each invoke resolves ParamsHelper, EncryptMarker, Gson and SafeCrypto from the
        // container, so all four must be registered there before it runs.
        return BydCloudParamsBeanBuilder(
            serviceType,
            provide.get<ParamsHelper>(),
            provide.get<EncryptMarker>(),
            provide.get<Gson>(),
            provide.get<SafeCrypto>(),
        )
    }
}
