/*
 * Declares a suspending Retrofit call that PUTs a raw request body to a caller-supplied URL with
 * the given headers. It attaches the Logger2 as a request tag that interceptors can read, and
 * returns the response body.
 */
package network.raw

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import logging.Logger2
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Tag
import retrofit2.http.Url

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LogStorageApi {
    @BydService(BydServiceType.RAW)
    @PUT
    suspend fun send(
        @Url url: String,
        @HeaderMap headers: Headers,
        @Body requestBody: RequestBody,
        @Tag logger: Logger2
    ): ResponseBody
}
