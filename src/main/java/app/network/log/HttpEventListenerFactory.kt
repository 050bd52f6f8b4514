/*
 * Creates one HttpEventRecorder per OkHttp call, giving it the next id from the shared counter,
 * the request URL, the creation time and the same callback. convert and apply both just forward to
 * that callback, and apply casts the result to an OkHttp Response.
 */
package app.network.log

import com.fenvevia.base.util.adapter.Converter
import mapping.Mapper
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response as Response2

class  HttpEventListenerFactory(val onHttpEventContent : (Any?) -> Any?) : EventListener.Factory, Converter<Any?, Any?>, Mapper {
    override fun create(call: Call): EventListener {
        val requestId: Long = HttpEventRecorder.idCounter.getAndIncrement()
        return HttpEventRecorder(requestId, call.request().url, System.currentTimeMillis(),onHttpEventContent)
    }

    override fun convert(`o`: Any?): Any? {
        return onHttpEventContent.invoke(`o`)
    }

    override fun apply(`o`: Any?): Any? {
        return onHttpEventContent.invoke(`o`) as Response2?
    }
}
