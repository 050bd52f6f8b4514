/*
 * Holds one clock sample and its offset, is serializable, and is stored under KEY.
 */
package com.fenvevia.base.network.encrypt.remotetime

import com.fenvevia.base.util.store.StoreKey
import java.io.Serializable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

data class RemoteTimeStatus(
    var serverTime:Long =0,
    var clientRequestTime:Long =0,
    var clientResponseTime:Long =0,
    var clientOffsetTime:Long =0 /* serverTime - (clientRequestTime +clientResponseTime)/2) */ ,
) : Serializable {
    companion object{
        /**
         * The opt-in is needed for javaType, which gives the key the reflected Java type of
         * RemoteTimeStatus.
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmField
        val KEY  =  StoreKey("com.fenvevia.base.network.encrypt.remotetime.RemoteTimeStatus", typeOf<RemoteTimeStatus>().javaType)
    }
}
