/*
 * Runs one of many unrelated callbacks, chosen by kind. Each branch reads its target from receiver
 * and its argument from payload with unchecked casts, so a kind paired with the wrong types throws
 * ClassCastException when run. The secondary constructor builds kind 7, a PAG file load that
 * checks a disk cache, downloads on a miss, keeps the bytes in a memory cache and hands them to a
 * FileCallback. Kinds 0 and 11 feed link errors into DetachablePadLink.onLinkError, skipping links
 * that are already closed. Any kind not listed falls to the last branch, which delivers a
 * ConnectResult to a CallbackAdapter's target.
 */
package pad.link

import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.graphics.Typeface
import android.util.Log
import android.util.LruCache
import android.view.View
import androidx.fragment.app.strictmode.Violation
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import app.bridge.FileCallback
import app.bridge.FileDownloader
import app.bridge.CallbackAdapter
import app.dispatch.ModeHandler
import app.errorhandling.AppLogger
import app.mqtt.MqttSession
import app.provider.SecurityFactoryProvider
import app.report.WrapperHolder
import com.fenvevia.base.network.client.SafeContinuation
import com.fenvevia.base.phonecarlink.info.BodyBean
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BleGattCallback
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder
import com.tencent.gaya.foundation.internal.c_2
import com.tencent.gaya.foundation.internal.d3_2
import com.tencent.gaya.foundation.internal.k1_2
import com.tencent.gaya.foundation.internal.s2_2
import com.tencent.gaya.foundation.internal.x0_2
import com.tencent.gaya.framework.tools.Streams
import com.tencent.mapsdk.internal.oq
import com.jakewharton.disklrucache.DiskLruCache.Snapshot as DiskCacheSnapshot
import com.jakewharton.disklrucache.DiskLruCache.Editor as DiskCacheEditor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.libpag.PAGFile
import plugin.flutter.BaseFlutterPlugin
import listener.ConnectResultCallback
import androidx.core.content.res.ResourcesCompat
import tasks.DebugBusInitializer
import tasks.TaskHandle
import tasks.TaskInfo
import tasks.TaskOwner

class MultiTaskRunnable(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Builds kind 7 with the url as receiver and the callback as payload.
     */
    constructor(url: String?, callback: FileCallback?, time: Long) : this(7, url, callback)

    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 reports a phone-link error taken from a BodyBean's code. A link closed in
                // the meantime is skipped.
                val receiverTyped = this.receiver as DetachablePadLink
                if (receiverTyped.closed.get()) {
                    return
                }
                val errorCode = (this.payload as BodyBean).code
                val logMsg = "连接错误(checkPhoneLinkError):" + errorCode
                ConnectNetworkUtils.logDebug(receiverTyped.logTag, logMsg)
                receiverTyped.onLinkError(errorCode)
            }
            1 -> (this.receiver as ResourcesCompat.FontCallback).onFontRetrieved(this.payload as Typeface)
            // Kind 2 logs the strict-mode violation and rethrows it, so this branch always ends by
            // throwing. A null violation throws NullPointerException instead.
            2 -> {
                val receiverTyped2 = this.receiver as String?
                val payloadTyped = this.payload as Violation?
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + receiverTyped2, payloadTyped)
                throw payloadTyped!!
            }
            3 -> {
                val payloadTyped3 = this.payload as Runnable
                val receiverTyped3 = this.receiver as Executor
                // The serial executor runs the payload and then its next task, whether the payload
                // returns or throws.
                receiverTyped3.execute(payloadTyped3)
            }
            4 -> {
                // The receiver holds the view transition's sets-tag and clears-tag ids.
                val receiverTyped4 = this.receiver as IntArray
                val payloadTyped4 = this.payload as Array<View?>
                val intProp1 = receiverTyped4[0]
                val intProp2 = receiverTyped4[1]
                // A tag id of -1 means that step is skipped. Example: ids {5, -1} stamp tag 5 of
                // every view with System.nanoTime() and clear nothing. A null view in the array
                // throws.
                if (intProp1 != -1) {
                    for (view in payloadTyped4) {
                        view!!.setTag(intProp1, System.nanoTime())
                    }
                }
                if (intProp2 != -1) {
                    for (view2 in payloadTyped4) {
                        view2!!.setTag(intProp2, null)
                    }
                }
            }
            // The split listener's and the window layout listener's callbacks get the new value.
            5 -> (this.receiver as Consumer<ArrayList<*>?>).accept(
                this.payload as ArrayList<*>?
            )
            6 -> (this.receiver as Consumer<WindowLayoutInfo?>).accept(
                this.payload as WindowLayoutInfo?
            )
            // Kind 7 runs under the FileDownloader instance lock, so concurrent loads run one at a
            // time, and a later load of the same url finds the entry the first one wrote. The
            // cache key is the md5 of the url.
            7 -> {
                val receiverTyped5 = this.receiver as String?
                val urlPag = receiverTyped5!!
                val payloadTyped5 = this.payload as FileCallback
                val downloader = FileDownloader.instance
                synchronized(downloader) {
                    var msgLog = ""
                    val md5 = FileDownloader.md5(urlPag)
                    var localSnapShot: DiskCacheSnapshot? = null
                    try {
                        // If the cache listener is null, the snapshot stays null and the callback
                        // gets null.
                        localSnapShot = FileDownloader.listener?.get(md5)
                        if (localSnapShot == null) {
                            Log.d("DataLoadHelper", "loadPag load from network")
                            // DiskLruCache.edit returns null while another edit of the same key is
                            // open. In that case nothing is downloaded, and the re-read below may
                            // still find no entry.
                            val editor: DiskCacheEditor? = FileDownloader.listener?.edit(md5)
                            if (editor != null) {
                                val pre = editor.newOutputStream(0)
                                val res = FileDownloader.downloadTo(urlPag, pre)
                                if (res) {
                                    // Commit the edit; a failed write drops the entry instead
                                    editor.commit()
                                } else {
                                    editor.abort()
                                }
                            }
                            // Flushing and then re-reading lets the callback see the entry just
                            // committed. After an abort, the get returns null.
                            FileDownloader.listener?.flush()
                            val snapShot = FileDownloader.listener?.get(md5)
                            localSnapShot = snapShot
                        }
                    } catch (e: IOException) {
                        Log.e("DataLoadHelper", "loadPag load from network erro: $e")
                        msgLog = "loadPag load from network error: $e"
                    }
                    var snapShotResult: ByteArray? = null
                    if (localSnapShot != null) {
                        Log.d("DataLoadHelper", "loadPag load from snapShot")
                        try {
                            // Copies stream 0 in 1024-byte chunks. Both streams are closed by use
                            // even if reading fails, and a read error leaves the result null
                            // because it is assigned only after the loop.
                            localSnapShot.getInputStream(0).use { input ->
                                ByteArrayOutputStream().use { output ->
                                    val buf = ByteArray(1024)
                                    while (true) {
                                        val readN = input.read(buf)
                                        if (readN == -1) break
                                        output.write(buf, 0, readN)
                                    }
                                    snapShotResult = output.toByteArray()
                                }
                            }
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                            Log.e("DataLoadHelper", "loadPag load from snapShot erro: $e2")
                            msgLog = "loadPag load from network error: $e2"
                        }
                    }
                    Log.d("DataLoadHelper", "loadPag bytes size: " + snapShotResult?.size.toString())
                    // Only non-empty results go into the memory LruCache, and an entry already
                    // cached under the same md5 is not replaced.
                    if (snapShotResult != null) {
                        if (snapShotResult!!.isNotEmpty()) {
                            val digestObj = FileDownloader.lazyDigest.value as LruCache<String, ByteArray>
                            if (digestObj.get(md5) == null) {
                                digestObj.put(md5, snapShotResult!!)
                            }
                        }
                    }
                    // The callback receives the bytes, which may be empty, or null on any miss or
                    // failure. It runs while the downloader lock is still held.
                    payloadTyped5.invoke(snapShotResult)
                    // Any pending entry here is unexpected and fails
                    val it = FileDownloader.pendingUrls.iterator()
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            System.currentTimeMillis()
                            throw NullPointerException()
                        }
                        throw ClassCastException()
                    }
                }
            }
            8 -> {
                val receiverTyped6 = this.receiver as SafeContinuation
                // Kind 8 hands the payload to the continuation through invokeSafely.
                receiverTyped6.invokeSafely(this.payload)
            }
            9 -> {
                // Kind 9 forwards a BLE service discovery to Flutter on the pigeon
                // didDiscoverServices channel. The arguments are the device mac twice, followed by
                // the services list.
                val flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi
                val receiverTyped7 = this.receiver as BleGattCallback
                val deviceId = receiverTyped7.mac
                val callback = ModeHandler(12)
                val channelName = "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didDiscoverServices"
                val codec = StandardMessageCodec()
                val replyChannel = BasicMessageChannel<Any?>(flutterBleCenterApi.messenger, channelName, codec)
                val payloadTyped6 = this.payload as List<*>?
                val mArgs = listOf<Any?>(deviceId, deviceId, payloadTyped6)
                replyChannel.send(ArrayList<Any?>(mArgs), ModeHandler(callback, 6))
            }
            10 -> {
                oq.b(this.receiver as String?, this.payload as ByteArray?)
            }
            11 -> {
                // Kind 11 is the connection-lost path. disconnect sets the session's closedFlag,
                // nulls its listener and sets the link's closed flag, so after a disconnect one of
                // these checks returns and onLinkError is not entered again. Otherwise the link is
                // failed with code 4000.
                val receiverTyped8 = this.receiver as SecurityFactoryProvider
                val sessionGet = receiverTyped8.session as MqttSession
                val closedAtomic = sessionGet.closedFlag as AtomicBoolean
                if (closedAtomic.get()) {
                    return
                }
                val listenerObj = sessionGet.listener as WrapperHolder?
                if (listenerObj == null) {
                    return
                }
                val netConnector = listenerObj.value as DetachablePadLink
                if (netConnector.closed.get()) {
                    return
                }
                val throwableObj = this.payload as Throwable?
                AppLogger.log("连接中断(onLinkError):$throwableObj")
                netConnector.onLinkError(4000)
            }
            12 -> (this.payload as PAGFile.LoadListener).onLoad(PAGFile.Load(this.receiver as String?))
            13 -> {
                // Kind 13 runs the task's action before the handle records the info and fires
                // onUpdate, so onUpdate sees the info of the action that just finished. An
                // exception from the action skips both steps.
                val receiverTyped9 = this.receiver as TaskHandle
                val payloadTyped7 = this.payload as TaskInfo
                val runnable = payloadTyped7.action
                runnable.run()
                receiverTyped9.info = payloadTyped7
                receiverTyped9.onUpdate.run()
            }
            14 -> {
                val receiverTyped10 = this.receiver as DebugBusInitializer
                val payloadTyped8 = this.payload as TaskHandle
                // Kind 14 moves the handle from pending to active while holding the initializer's
                // lock.
                synchronized(receiverTyped10) {
                    val mutableSetTyped1 = receiverTyped10.activeTasks
                    // The copy is taken before the add, so the loop below re-dispatches only tasks
                    // that were already active, and this handle is dispatched once. Example: with
                    // active {A}, handle B dispatches B, then A.
                    val cloneSet = HashSet(mutableSetTyped1)
                    receiverTyped10.pendingTasks.remove(payloadTyped8)
                    receiverTyped10.activeTasks.add(payloadTyped8)
                    val tInfo = payloadTyped8.info
                    val tnInfo = tInfo?.ownerRef
                    // Keep the key mapping only while the owner retains the task
                    if (tInfo == null || tnInfo == null || !(tnInfo.target as TaskOwner).isRetained()) {
                        val finfo = payloadTyped8.info
                        if (finfo?.key() != null) {
                            val gMap = receiverTyped10.taskMap
                            gMap.remove(payloadTyped8.info?.key())
                        }
                    }
                    receiverTyped10.dispatch(payloadTyped8)
                    val iter = cloneSet.iterator()
                    while (iter.hasNext()) {
                        receiverTyped10.dispatch(iter.next() as TaskHandle?)
                    }
                }
            }
            15 -> c_2.a(this.receiver as c_2.a_2?, this.payload as d3_2?)
            16 -> c_2.b(this.receiver as c_2?, this.payload as c_2.a_2?)
            17 -> k1_2.k_2.a(this.receiver as k1_2.k_2?, this.payload as Runnable?)
            18 -> s2_2.a(this.receiver as Streams.Callback?, this.payload as s2_2.a_2?)
            19 -> x0_2.a(this.receiver as x0_2?, this.payload as FileFinder.FileDescOverflowPolicy?)
            20 -> {
                // Kind 20 adds the GATT service only when a server is present. A null server is
                // skipped.
                val receiverTyped11 = this.receiver as BluetoothGattServer?
                receiverTyped11?.addService(this.payload as BluetoothGattService?)
            }
            else -> {
                // Any other kind unwraps the CallbackAdapter and delivers the ConnectResult only
                // when its target is set. A target that is not a ConnectResultCallback throws.
                val receiverWrapper = this.receiver as CallbackAdapter
                val inner = receiverWrapper.target
                val listener = inner as ConnectResultCallback?
                if (listener != null) {
                    val resultPayload = this.payload as ConnectResult
                    listener.onResult(resultPayload)
                }
            }
        }
    }
}
