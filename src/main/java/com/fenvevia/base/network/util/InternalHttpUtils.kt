package com.fenvevia.base.network.util

import com.fenvevia.base.network.client.LocalAttributes
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import java.io.IOException

object InternalHttpUtils {

    private val logger = NetworkCoreLogs.getLogger("InternalHttpUtils")

    private class IOExceptionWrapper(cause: Throwable) : IOException(cause)

    /**
     *
     * Check if the response is a json response.
     */
    fun isJsonResponse(response: Response) =
        "json".equals(response.body?.contentType()?.subtype, ignoreCase = true)

    /**
     * Check if the response body is text worth printing (text, json, xml or a form).
     */
    fun isPrintable(response: Response) = response.body?.contentType()?.let {
        it.type == "text" || it.subtype in setOf("json", "xml", "x-www-form-urlencoded")
    } == true

    /**
     * Check if the response answers a request whose body the service interceptor encrypted.
     */
    fun isEncrypted(response: Response) =
        LocalAttributes.from(response.request).applyEncryption == true && isJsonResponse(response)

    /**
     * Media type for JSON bodies.
     */
    val jsonMediaType: MediaType = "application/json; charset=UTF-8".toMediaType()

    /**
     * @param url the url to rebase
     * @param src the source baseUrl
     * @param dst the destination baseUrl
     */
    fun rebaseUrl(url: String, src: String?, dst: String?): String {
        when {
            (src.isNullOrEmpty() || dst.isNullOrEmpty()) -> {
                return url
            }

            else -> {
                val newsrc = src.substringBeforeLast('/')
                val newdst = dst.substringBeforeLast('/')
                if (newsrc == newdst) {
                    return url
                }
                if (url.startsWith(newsrc)) {
                    return newdst + url.substring(newsrc.length)
                }
                val parsedUrl = url.toHttpUrl()
                val newsrcUrl = newsrc.toHttpUrl()
                val newdstUrl = newdst.toHttpUrl()
                when {
                    // Same host: take scheme, host and port from the destination
                    parsedUrl.host == newsrcUrl.host -> {
                        return parsedUrl.newBuilder()
                            .scheme(newdstUrl.scheme)
                            .host(newdstUrl.host)
                            .port(newdstUrl.port)
                            .build().toString()
                    }

                    else -> {
                        return url
                    }
                }
            }
        }
    }


    fun unwrapIOException(throwable: Throwable): Throwable {
        return if (throwable is IOExceptionWrapper) {
            throwable.cause ?: throwable
        } else {
            throwable
        }
    }

    fun toIOException(e: Throwable): IOException {
        return if (e is IOException) {
            e
        } else {
            IOExceptionWrapper(e)
        }
    }
}
