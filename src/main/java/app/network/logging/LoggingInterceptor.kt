package app.network.logging

import Y6.a_2
import app.resource.tint.TintHolder
import body.BodyReader
import com.alibaba.fastjson.asm.g_2
import com.fenvevia.base.network.client.ClientSession
import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.interceptor.log.LogLevel
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.util.NetworkCoreLogs
import log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP 请求/响应日志拦截器：
 * - 请求 tag 中的 [Logger] 可接管日志输出；
 * - [encryptor] 返回的编解码器用于处理日志中的请求体与响应体；
 * - 运行时通过 [LogLevel] 控制日志详细程度；
 * - 记录耗时（ms）、服务类型与错误信息。
 *
 * @param encryptor 请求/响应编解码提供者，返回 null 表示不处理
 * @param logLevelProvider 运行时日志级别提供者，为 null 或返回 null 时默认 [LogLevel.BODY]
 */
class LoggingInterceptor(
    val encryptor: ClientSession?, val logLevelProvider: a_2<*>?
) : Interceptor {

    val logger: Logger = NetworkCoreLogs.getLogger("LoggingInterceptor")

    companion object {
        /**
         * 读取响应体用于日志：xml 直接读取；不可打印的响应只输出 Content-Type；
         * 其余读取后交给 [processedKey] 处理。
         */
        @JvmStatic
        fun readResponseBody(response: Response, processedKey: StringCodec?): Result<String?> = runCatching {
            val responseBody = response.m
            if ("xml".equals(responseBody?.contentType()?.c, ignoreCase = true)) {
                BodyReader.readResponse(response)
            } else if (!InternalHttpUtils.isPrintable(response)) {
                responseBody?.contentType()?.a
            } else {
                val text = BodyReader.readResponse(response)
                if (processedKey != null) processedKey.transformResponse(text) else text
            }
        }
    }

    override fun a(chain: g_2): Response {
        val startNs = System.nanoTime()
        val request = chain.i as TintHolder
        val customLogger = Logger::class.java.cast(request.tags[Logger::class.java]) ?: logger
        val logLevel = logLevelProvider?.invoke() as LogLevel? ?: LogLevel.BODY
        val attributes = LocalAttributes.from(request)
        val serviceType = attributes.serviceType
        val actionId = attributes.actionId
        val body = Request(true, serviceType, request._url.i, actionId)
        val processedKey = (encryptor as SecurityFactory?)?.processRequest(body)
        val headers = if (logLevel == LogLevel.HEADERS) "\n${request.headers}" else ""
        val methodLabel = LocalAttributes.from(request).serviceType ?: "-"
        val bodyText = runCatching {
            val requestBody = request.body
            if (!"json".equals(requestBody?.contentType()?.c, ignoreCase = true)) {
                requestBody?.contentType()?.a
            } else {
                BodyReader.readRequest(request)?.let { raw ->
                    if (processedKey != null) processedKey.transformRequest(raw) else raw
                }
            }
        }.onFailure { e ->
            customLogger.logException(e)
        }.getOrNull()
        val requestMsg = """
            |=========== #HTTP_REQUEST ($methodLabel)
            |${request.method} ${request._url}$headers
            |请求参数------:
            |$bodyText
            """.trimMargin()
        return try {
            val response = chain.b(request)
            if (logLevel != LogLevel.NONE) {
                val tookMs = ((System.nanoTime() - startNs) / 1E6).toLong()
                val headers2 = if (logLevel == LogLevel.HEADERS) "\n${response.i}" else ""
                val responseText = readResponseBody(response, processedKey)
                    .onFailure { e ->
                        customLogger.logException(e)
                    }.getOrNull()
                val responseMsg = """
                    |----------- #HTTP_RESPONSE ${tookMs}ms
                    |${response.e} ${response.g}$headers2
                    |响应数据------:
                    |$responseText
                    """.trimMargin()
                customLogger.info(requestMsg + "\n\n" + responseMsg)
            }
            response
        } catch (e: Throwable) {
            customLogger.error(
                requestMsg + "\n\n" + """
                |----------- #HTTP_RESPONSE ${((System.nanoTime() - startNs) / 1E6).toLong()}ms
                |HTTP_ERROR: ${e.javaClass.name}: ${e.message}
                |""".trimMargin()
            )
            throw e
        }
    }
}
