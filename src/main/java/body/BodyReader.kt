package body

import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/** Reads HTTP bodies as text without consuming them. */
object BodyReader {
    /** The response body, peeked so that the response can still be read. */
    fun readResponse(response: Response): String = response.peekBody(Long.MAX_VALUE).string()

    /** The request body, or null when there is none. */
    fun readRequest(request: Request): String? =
        request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }
}
