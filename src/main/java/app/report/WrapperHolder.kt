/*
 * Holds one untyped value whose runtime type decides which methods can be used: every interface
 * method casts value and throws ClassCastException when it holds another type. The ClipData
 * constructor holds a ContentInfo.Builder for the content-info methods. sharedInstance holds a
 * ConcurrentHashMap of JSONObjects that getJsonCopy reads. A held continuation is resumed by the
 * Retrofit callbacks, a ValueHolder backs createLoader, and cancelAll works on a
 * DetachablePadLink.
 */
package app.report

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.accessibility.AccessibilityNodeInfo
import app.apm.MultiTypeHolder
import app.common.AppHelper
import app.lifecycle.ActivityTracker
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.impl.ValueLoader
import app.logging.ValueHolder
import service.ServiceRegistry
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import pad.link.DetachablePadLink
import pad.link.LinkAttempt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 通用包装类：按所持对象的类型，分别用作 JSON 缓存单例、ContentInfo 构建器、
 * Retrofit 回调（恢复协程）、加载器工厂等。
 */
class WrapperHolder(value: Any?) : LoaderFactory, androidx.core.view.e_2, Callback<Any?> {

    @JvmField
    var value: Any? = value

    /**
     * Only 4 yields a HashMap; any other count, such as 0, yields a ValueHolder(4), which
     * createLoader can use.
     */
    constructor(buffer: Int) : this(
        when (buffer) {
            4 -> HashMap<Any?, Any?>()
            else -> ValueHolder(4)
        }
    )

    /**
     * ContentInfo and its Builder exist only from Android API level 31.
     */
    constructor(data: ClipData, image: Int) : this(ContentInfo.Builder(data, image))

    constructor() : this(null)

    companion object {
        // 单例（双重检查加锁）
        @Volatile
        @JvmField
        var sharedHolder: WrapperHolder? = null

        @JvmStatic
        val sharedInstance: WrapperHolder
            get() {
                if (sharedHolder == null) {
                    synchronized(WrapperHolder::class.java) {
                        if (sharedHolder == null) {
                            // The map is set before the holder is published to the volatile field,
                            // so no thread sees sharedHolder with a null value.
                            val temp = WrapperHolder()
                            temp.value = ConcurrentHashMap<Any?, Any?>()
                            sharedHolder = temp
                        }
                    }
                }
                return sharedHolder!!
            }

        @JvmStatic
        fun getCurrentActivityName(): String? {
            val r = ServiceRegistry.getService(ActivityTracker::class.java)
            // Returns "" when the tracker service is missing, when includeUpdateInfo is false, or
            // when the tracked Activity is gone. canonicalName itself is null for anonymous and
            // local classes.
            return if (r == null || AppHelper.includeUpdateInfo.not()) {
                ""
            } else {
                val ref = (r as ActivityTracker).activityRef
                val activity = ref?.get() as Activity?
                if (activity != null) activity.javaClass.canonicalName else ""
            }
        }

        @JvmStatic
        fun obtainCollectionInfo(rows: Int, columns: Int, selectionMode: Int, hierarchical: Boolean): WrapperHolder =
            WrapperHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, hierarchical, selectionMode))
    }

    /**
     * b, c and d forward to the held ContentInfo.Builder, so they only work on a holder built from
     * ClipData.
     */
    override fun b(tag: Bundle) {
        (this.value as ContentInfo.Builder).setExtras(tag)
    }

    override fun build(): androidx.core.view.ContentInfoCompat {
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat((this.value as ContentInfo.Builder).build())
    }

    override fun c(encoding: Uri) {
        (this.value as ContentInfo.Builder).setLinkUri(encoding)
    }

    override fun d(flags: Int) {
        (this.value as ContentInfo.Builder).setFlags(flags)
    }

    fun getJsonCopy(key: String): JSONObject {
        @Suppress("UNCHECKED_CAST")
        var source: JSONObject? = (this.value as ConcurrentHashMap<String, Any?>)[key] as JSONObject?
        if (source != null) {
            val names = LinkedList<String>()
            val iterator: Iterator<String>? = source.keys()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    names.add(iterator.next())
                }
                try {
                    // This copy takes only the top-level names; nested objects and arrays are
                    // shared with the cached object. If copying fails, the cached object itself is
                    // returned, and a missing key gives a new empty JSONObject.
                    source = JSONObject(source, names.toTypedArray())
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            } else {
                source = null
            }
        }
        return source ?: JSONObject()
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (this.value as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Retrofit calls onResponse for every HTTP response, error codes included, so the continuation
     * gets a success holding a 4xx or 5xx response. onFailure gets exceptions such as network
     * failures.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (this.value as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun createLoader(type: LoaderRegistry): Loader = ValueLoader(this.value as ValueHolder)

    fun cancelAll() {
        val holder1 = this.value as DetachablePadLink
        if (holder1.closed.get()) {
            return
        }
        var index = 0
        // workQueue.size is read again on every pass, and null entries are skipped.
        while (index < holder1.workQueue.size) {
            val handle = holder1.workQueue[index] as LinkAttempt?
            handle?.cancel(false)
            index++
        }
    }
}
