/*
 * Works as one Parcelable.Creator for many unrelated classes, picking the class from the integer
 * type given at construction. newArray and createFromParcel switch on the same codes 0 to 11, and
 * any other value falls through to the visualization WeightedLatLng, so an unknown code still
 * yields that class instead of failing. Most codes hand the Parcel straight to the target class's
 * own Parcel constructor. Codes 0, 1, 2, 4 and 7 read the fields here, so their read order must
 * match the order in which the writer wrote them.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import cc.dd.dd.aa.g_2
import cc.dd.dd.b0.l_2
import com.tencent.map.sdk.utilities.heatmap.WeightedLatLng
import com.tencent.map.sdk.utilities.visualization.datamodels.FromToLatLng
import com.tencent.map.sdk.utilities.visualization.datamodels.ScatterLatLng
import com.tencent.map.sdk.utilities.visualization.datamodels.TimeLatLng
import com.tencent.mapsdk.internal.fm
import com.tencent.mmkv.ParcelableMMKV
import ipc.BinderProxy
import ipc.ReceiverConstants
import ipc.RemoteCallback

class ParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * The cast to Array<Any?> is unchecked, but it succeeds at runtime because JVM arrays are
     * covariant. The array keeps the element class chosen by type, so storing an object of another
     * class in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when(type) {
            0 -> arrayOfNulls<ParcelableMMKV>(size) as Array<Any?>
            1 -> arrayOfNulls<g_2>(size) as Array<Any?>
            2 -> arrayOfNulls<l_2>(size) as Array<Any?>
            3 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
            4 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            5 -> arrayOfNulls<WeightedLatLng>(size) as Array<Any?>
            6 -> arrayOfNulls<fm>(size) as Array<Any?>
            7 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            8 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            9 -> arrayOfNulls<com.tencent.map.sdk.utilities.visualization.datamodels.FromToLatLng>(size) as Array<Any?>
            10 -> arrayOfNulls<com.tencent.map.sdk.utilities.visualization.datamodels.ScatterLatLng>(size) as Array<Any?>
            11 -> arrayOfNulls<com.tencent.map.sdk.utilities.visualization.datamodels.TimeLatLng>(size) as Array<Any?>
            else -> arrayOfNulls<com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng>(size) as Array<Any?>
        }

    }
    override fun createFromParcel(source: Parcel): Any? {
        return when(type) {
            // Reads a name, two file descriptors and a key, in that order. Each descriptor's fd is
            // detached, so the raw int passes to the new object and the ParcelFileDescriptor
            // wrapper no longer closes it. If either descriptor came back null, no object is built
            // and null is returned.
            0 -> {
                val name = source.readString()
                val creator = ParcelFileDescriptor.CREATOR
                val descriptor = creator.createFromParcel(source)
                val otherDescriptor = creator.createFromParcel(source)
                val key = source.readString()
                var result: ParcelableMMKV? = null
                if(descriptor != null && otherDescriptor != null) {
                    val fd = descriptor.detachFd()
                    val otherFd = otherDescriptor.detachFd()
                    result = ParcelableMMKV(name, fd, otherFd, key)
                }
                result
            }
            1 -> {
                // Fills d with a string and then e with a value read through this class's loader.
                // Codes 1 and 2 read the same two fields in the same order.
                val holder = g_2().apply {
                    d = source.readString()
                    e = source.readValue(g_2::class.java.classLoader)
                }
                holder
            }
            2 -> {
                val holder = l_2().apply {
                    d = source.readString()
                    e = source.readValue(l_2::class.java.classLoader)
                }
                holder
            }
            3 -> {
                ActivityResult(source)
            }
            4 -> {
                // The IntentSender is required, and the !! throws NullPointerException if the
                // parcel holds null there. The fill-in Intent may be null. The two ints follow as
                // the flags mask and then the flags values.
                val intentSender: IntentSender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent: Intent? = source.readParcelable(Intent::class.java.classLoader)
                val flagsMask: Int = source.readInt()
                val flagsValues:Int = source.readInt()
                IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
            }
            5 -> {
                WeightedLatLng(source)
            }
            6 -> {
                fm(source)
            }
            7 -> {
                // Reads one strong binder. If it is local and its interface is a RemoteCallback,
                // that object is used directly. Otherwise the binder is wrapped in a BinderProxy
                // whose remote points at it. A null binder leaves d null.
                val receiver = ResultReceiver()
                val binder: IBinder? = source.readStrongBinder()
                // Only read; the value is not used.
                ReceiverConstants.CODE
                var callback: RemoteCallback? = null
                if (binder != null) {
                    val localInterface: IInterface? = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is RemoteCallback) {
                        callback = localInterface
                    } else {
                        // Remote binder: wrap it in a proxy.
                        val proxy = BinderProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                receiver.d = callback
                receiver
            }
            8 -> {
                ParcelImpl(source)
            }
            9 -> {
                com.tencent.map.sdk.utilities.visualization.datamodels.FromToLatLng(source)
            }
            10 -> {
                com.tencent.map.sdk.utilities.visualization.datamodels.ScatterLatLng(source)
            }
            11 -> {
                com.tencent.map.sdk.utilities.visualization.datamodels.TimeLatLng(source)
            }
            else -> {
                // Reached for every code outside 0 to 11, including negative ones.
                com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng(source)
            }
        }
    }
}
