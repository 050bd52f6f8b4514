package request

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody

/** The parts of an HTTP request being rebuilt from another one (TintHolder.buildRequest). */
class RequestBuilder {
    var url: HttpUrl? = null
    var method = "GET"
    var headers = Headers.Builder()
    var body: RequestBody? = null
    var tags: MutableMap<*, *> = LinkedHashMap<Any, Any>()
}
