/*
 * Logs each HTTP call in the OkHttp chain as one message that joins a request part with either a
 * response part or an error part. Before the call goes on, intercept builds a Request from the
 * outgoing request's LocalAttributes and asks the encryptor for a StringCodec. That codec decodes
 * the request body for the log, and readResponseBody uses it again on the response body. Failures
 * while reading either body are logged and shown as null, so they never stop the call; failures of
 * the call itself are logged and rethrown.
 */
package app.network.logging

import body.BodyReader
import com.fenvevia.base.network.client.ClientSession
import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.interceptor.log.LogLevel
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.util.NetworkCoreLogs
import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP 请求/响应日志拦截器：
 * - 请求 tag 中的 [Logger2] 可接管日志输出；
 * - [encryptor] 返回的编解码器用于处理日志中的请求体与响应体；
 * - 运行时通过 [LogLevel] 控制日志详细程度；
 * - 记录耗时（ms）、服务类型与错误信息。
 *
 * @param encryptor 请求/响应编解码提供者，返回 null 表示不处理
 * @param logLevelProvider 运行时日志级别提供者，为 null 或返回 null 时默认 [LogLevel.BODY]
 */
class LoggingInterceptor(
    val encryptor: ClientSession?, val logLevelProvider: (() -> LogLevel?)?
) : Interceptor {

    val logger: Logger2 = NetworkCoreLogs.getLogger("LoggingInterceptor")

    companion object {
        /**
         * 读取响应体用于日志：xml 直接读取；不可打印的响应只输出 Content-Type；
         * 其余读取后交给 [processedKey] 处理。
         */
        @JvmStatic
        fun readResponseBody(response: Response, processedKey: StringCodec?): Result<String?> = runCatching {
            val responseBody = response.body
            // XML bodies are read as they are and never passed to the codec.
            if ("xml".equals(responseBody?.contentType()?.subtype, ignoreCase = true)) {
                BodyReader.readResponse(response)
            } else if (!InternalHttpUtils.isPrintable(response)) {
                responseBody?.contentType()?.toString()
            } else {
                val text = BodyReader.readResponse(response)
                // Only printable non-XML bodies are decoded, and only when a codec exists;
                // otherwise the raw text is logged.
                if (processedKey != null) processedKey.decryptResponseBody(text) else text
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startNs = System.nanoTime()
        val request = chain.request()
        // A Logger2 attached as a request tag replaces the default logger for this call only.
        val customLogger = request.tag(Logger2::class.java) ?: logger
        // A missing provider or a null result both fall back to BODY.
        val logLevel = logLevelProvider?.invoke() as LogLevel? ?: LogLevel.BODY
        val attributes = LocalAttributes.from(request)
        val serviceType = attributes.serviceType
        val actionId = attributes.encryptKey
        val body = Request(serviceType, request.url.toString(), true, actionId)
        // The encryptor must be null or a SecurityFactory for this cast to work; with a null
        // encryptor the codec is null and bodies are logged undecoded.
        val processedKey = (encryptor as SecurityFactory?)?.processRequest(body)
        // Headers appear only at the HEADERS level, so BODY logs the method and URL without them.
        val headers = if (logLevel == LogLevel.HEADERS) "\n${request.headers}" else ""
        val methodLabel = LocalAttributes.from(request).serviceType ?: "-"
        val bodyText = runCatching {
            val requestBody = request.body
            // Non-JSON bodies are logged only as their content type, and a request without a body
            // gives null.
            if (!"json".equals(requestBody?.contentType()?.subtype, ignoreCase = true)) {
                requestBody?.contentType()?.toString()
            } else {
                BodyReader.readRequest(request)?.let { raw ->
                    if (processedKey != null) processedKey.decryptRequestBody(raw) else raw
                }
            }
        }.onFailure { e ->
            customLogger.logException(e)
        }.getOrNull()
        // The request part is built before proceeding, even at NONE, because the error path below
        // also prints it.
        val requestMsg = """
            |=========== #HTTP_REQUEST ($methodLabel)
            |${request.method} ${request.url}$headers
            |请求参数------:
            |$bodyText
            """.trimMargin()
        return try {
            val response = chain.proceed(request)
            // At NONE a successful call logs nothing, but a failed call is still logged in the
            // catch block.
            if (logLevel != LogLevel.NONE) {
                // Nanoseconds are divided by 1E6 and truncated, so 2,500,000 ns logs as 2ms.
                val tookMs = ((System.nanoTime() - startNs) / 1E6).toLong()
                val headers2 = if (logLevel == LogLevel.HEADERS) "\n${response.headers}" else ""
                val responseText = readResponseBody(response, processedKey)
                    .onFailure { e ->
                        customLogger.logException(e)
                    }.getOrNull()
                val responseMsg = """
                    |----------- #HTTP_RESPONSE ${tookMs}ms
                    |${response.protocol} ${response.code}$headers2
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
            // The same exception is rethrown after logging so that callers see the original
            // failure.
            throw e
        }
    }
}
