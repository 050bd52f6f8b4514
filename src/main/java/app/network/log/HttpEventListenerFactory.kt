package app.network.log

import callback.EventCallback
import com.fenvevia.base.util.adapter.Converter
import mapping.Mapper
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.internal.connection.RealCall
import source.Response2

class  HttpEventListenerFactory(val onHttpEventContent : EventCallback) : EventListener.Factory, Converter, Mapper {
    override fun create(call: RealCall): EventListener {
        // Each call takes the next id from the counter shared by all recorders, and its start time
        // is taken when the listener is created.
        val requestId: Long = HttpEventRecorder.idCounter.getAndIncrement()
        return HttpEventRecorder(requestId, call.e.url as HttpUrl, System.currentTimeMillis(),onHttpEventContent)
    }

    override fun convert(`o`: Any?): Any? {
        return onHttpEventContent.invoke(`o`)
    }

    override fun apply(`o`: Any?): Any? {
        return onHttpEventContent.invoke(`o`) as Response2?
    }
}
