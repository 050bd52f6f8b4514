/*
 * Acts as the ClientSession that builds each request through a SignDelegate chosen by service
 * type. An unparsable service type name falls back to NEO_CLOUD. getProcessor asks the DI
 * container for the SignDelegate binding named after the enum constant.
 */
package com.fenvevia.base.network.encrypt.params

import com.fenvevia.base.network.client.ClientSession
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.ServiceTypeParser
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class SecurityFactory(
    private val module: DiContainer,
    public val defaultSecurityProcessor: SignDelegate
) : ClientSession {

    public companion object {
        public val instance: SecurityFactory by DiGlobalModule.inject()
    }

    override fun processRequest(request: Request): StringCodec {
        val serviceType = ServiceTypeParser.fromName(request.serviceType) ?: BydServiceType.NEO_CLOUD
        return getProcessor(serviceType).buildRequest(request)
    }

    @OptIn(ExperimentalStdlibApi::class)
    public fun getProcessor(serviceType: BydServiceType): SignDelegate {
        val name = serviceType.name
        // 按服务类型名称从依赖容器中查找签名处理器，找不到时使用默认处理器
        val signDelegateType = typeOf<SignDelegate?>()
        // Nullability does not change the Java type, so the provider is keyed by the SignDelegate
        // class.
        val bindingKey = signDelegateType.javaType
        val provider = module.getProvider(bindingKey)
        val result = provider.get<SignDelegate>(name)
        val error = result.exceptionOrNull()
        // typeOf<SignDelegate?>() is marked nullable, so a failed lookup is never rethrown; it
        // ends in defaultSecurityProcessor.
        if (error != null && !signDelegateType.isMarkedNullable) {
            throw error
        }
        val processor = result.getOrNull() as SignDelegate?
        return processor ?: defaultSecurityProcessor
    }
}
