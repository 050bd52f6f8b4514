package request

import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.encrypt.retrofit.BydService
import retrofit2.Retrofit

/** Builds the codec request of a Retrofit method from its annotations. */
object RequestInfoResolver {
    /** The method's @BydService type (else [serviceType]) at the client's base URL. */
    fun resolve(serviceType: String?, annotations: Array<out Annotation>, retrofit: Retrofit): Request {
        val service = annotations.filterIsInstance<BydService>().firstOrNull()
        return Request(service?.value?.name ?: serviceType, retrofit.baseUrl().toString(), false, null)
    }
}
