/*
 * Wraps one untyped payload in `value`, with `kind` recording which constructor built it, so that
 * a single class can stand in for several interfaces: APM dynamic params, a Glide loader factory,
 * a byte reader, a property delegate and a permission-result callback. Each interface method casts
 * `value` to the one type it needs (ApmConfig, Resources, ByteBuffer, Lazy, RequesterHolder or
 * Array<Polynomial>) without checking `kind`. Calling a method on an instance whose payload has
 * another type therefore throws ClassCastException. The companion keeps one lazily created shared
 * instance whose payload is a CopyOnWriteArraySet.
 */
package app.wrapper

import aid.AidInstance
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.transition.v_2
import apm.ApmParams
import callback.PermissionResultCallback
import click.PermissionDialogHandler
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.h
import com.fenvevia.aeri.core.util.DisplayUtils as DisplayUtil
import com.fenvevia.base.util.AppContext
import com.fenvevia.ble.baseble.widget.CustomTextView
import com.bytedance.apm.insight.ApmInsight
import com.bytedance.apm.insight.IDynamicParams
import config.ApmConfig
import crypto.EngineParams
import crypto.NttMath
import delegate.PropertyDelegate
import dialog.DialogConfig
import extra.ExtraParamsHandler
import holder.RequesterHolder
import com.bumptech.glide.load.model.ModelLoader as Loader
import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader as ResourceIdLoader
import model.Permission
import permission.catalog.PermissionDescriptions
import org.json.JSONObject
import permission.DialogButtonListener
import permission.PermissionLog
import poly.Polynomial
import prompt.PromptConfig
import requester.PermissionRequester
import storage.LocalStore
import store.KeyValueStore
import widget.DialogButtonClick
import widget.DoubleButtonDialog
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Spliterator
import java.util.Spliterators
import java.util.concurrent.CopyOnWriteArraySet
import java.util.stream.Collectors
import java.util.stream.StreamSupport

/**
 * Only toString reads `kind`, and only kind 1 changes its output; the constructors below set kinds
 * 0, 1, 3, 7 and 9.
 */
class TypedWrapper(@JvmField val kind: Int) : ApmParams, LoaderFactory<Int, InputStream>, h, PropertyDelegate<Any?>, PermissionResultCallback, ExtraParamsHandler {

    /**
     * Payload whose runtime type decides which overridden methods can be called; it is mutable and
     * public, so callers may swap it after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * General constructor pairing any payload with any kind; the ApmConfig, Resources, Lazy and
     * RequesterHolder payloads read below are set by no dedicated constructor, so they come
     * through here or by assigning `value`.
     */
    constructor(value: Any?, kind: Int) : this(kind) {
        this.value = value
    }

    /**
     * Kind 1: allocates `polyCount` polynomials, each built from the same engine params;
     * transformPolynomials and toString read this array.
     */
    constructor(objectHolder: EngineParams) : this(1) {
        val count = objectHolder.polyCount
        value = Array(count) { Polynomial(objectHolder) }
    }

    /**
     * Kind 3: stores a LocalStore built with 2 as its second argument; no method in this class
     * reads it back.
     */
    constructor(context: Context) : this(3) {
        this.value = LocalStore(context, 2)
    }

    /**
     * Kind 7: d, f, h and skip read this buffer with relative operations, so every call advances
     * the shared position.
     */
    constructor(byteBuffer: ByteBuffer) : this(7) {
        this.value = byteBuffer
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Kind 9: only the first argument is kept; the second is ignored.
     */
    constructor(promptMessageTemplate: PromptConfig?, promptDisplayMode: PromptConfig?) : this(9) {
        this.value = promptMessageTemplate
    }

    // 以下为伴随对象，保存单例实例
    companion object {
        /**
         * Volatile makes sure a thread that sees a non-null INSTANCE also sees its payload fully
         * set, which double-checked locking depends on.
         */
        @Volatile
        @JvmField
        var INSTANCE: TypedWrapper? = null

        @JvmStatic
        fun getInstance(): TypedWrapper {
            if (INSTANCE == null) {
                synchronized(TypedWrapper::class.java) {
                    // Second check inside the lock stops two threads that both passed the first
                    // check from each creating an instance.
                    if (INSTANCE == null) {
                        // apply sets the set payload before the assignment, so the instance is
                        // never published with a null `value`.
                        INSTANCE = TypedWrapper(0).apply {
                            value = CopyOnWriteArraySet<Any?>()
                        }
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Returns an empty string rather than null when no dynamic params are configured; the other
     * getters follow the same rule.
     */
    override fun getAbSdkVersion(): String? {
        val bridgeJsonOutput: IDynamicParams? = (value as ApmConfig).dynamicParams
        return if (bridgeJsonOutput != null) bridgeJsonOutput.getAbSdkVersion() else ""
    }

    override fun getUserUniqueId(): String? {
        var bridgeJsonOutput: IDynamicParams? = (value as ApmConfig).dynamicParams
        if (bridgeJsonOutput == null) {
            return ""
        }
        return bridgeJsonOutput.getUserUniqueID()
    }

    override fun getSsid(): String? {
        return ((value as ApmConfig).dynamicParams ?: return "").getSsid()
    }

    @Throws(h.EndOfFileException::class)
    override fun d(): Int {
        // Reads two unsigned bytes and joins them big-endian, for example bytes 1 then 2 give (1
        // shl 8) or 2 = 258. If only one byte remains, that byte is consumed before
        // EndOfFileException is thrown.
        val PROFILE_API_VERSION: Short = f()
        val byteConstant: Short = f()
        return (PROFILE_API_VERSION.toInt() shl 8) or byteConstant.toInt()
    }

    /**
     * An empty list takes the temporarily-denied path at the end. A non-empty list shows a
     * two-button dialog, but only when PermissionLog.needShowNativeDialog is true; otherwise it
     * just logs.
     */
    override fun handlePermissionsDenied(denyList: ArrayList<*>) {
        val empty = denyList.isEmpty()
        val holder = value as RequesterHolder
        if (!empty) {
            val requester = holder.requester as PermissionRequester
            if (!PermissionLog.needShowNativeDialog) {
                PermissionLog.log("MYTAG", "01 onPermissionsPermanentlyDenied,AppUtil.INSTANCE.isNeedShowNativeDialog() = FALSE,return.")
            } else {
                val permissionDescBuilder = StringBuilder()
                val permissionList = ArrayList<String>()
                for (permission in denyList as ArrayList<Permission>) {
                    // A label comes from the catalog by permission code; without one, the text
                    // after the last dot is used, for example "android.permission.CAMERA" gives
                    // "CAMERA", and a code with no dot is used whole.
                    var permissionName = PermissionDescriptions.permissionLabels[permission.code] as String?
                    if (TextUtils.isEmpty(permissionName)) {
                        val permCode = permission.code
                        permissionName = permCode.substring(permCode.lastIndexOf(".") + 1)
                    }
                    val tmpDesc = "\"$permissionName\""
                    // Quoted labels are deduplicated in first-seen order, so permissions that
                    // share a label appear once.
                    if (!permissionList.contains(tmpDesc)) {
                        permissionList.add(tmpDesc)
                    }
                }

                if (!permissionList.isEmpty()) {
                    // Joins the descriptions, null elements become empty strings
                    val iterator = permissionList.iterator()
                    val joined: String = if (!iterator.hasNext()) {
                        ""
                    } else {
                        // Joins with an ideographic comma plus a space, for example two labels
                        // give "\"CAMERA\"、 \"MICROPHONE\"".
                        StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED), false)
                            .map { element -> element?.toString() ?: "" }
                            .collect(Collectors.joining("\u3001 "))
                    }
                    permissionDescBuilder.append(joined)
                }

                val permissionDesc = permissionDescBuilder.toString()
                val appName: String
                val packageName: String? = AppContext.get().packageName
                // The app name resource depends on the package name: only a match on the second
                // checked name picks the other string resource, and every other case, including an
                // empty package name, uses the first one.
                if (!TextUtils.isEmpty(packageName)) {
                    if (packageName!!.contains("com.example.firstapp", false)) {
                        appName = AppContext.get().applicationContext.getString(2131755258)
                    } else if (packageName.contains("com.example.secondapp", false)) {
                        appName = AppContext.get().applicationContext.getString(2131755138)
                    } else {
                        appName = AppContext.get().applicationContext.getString(2131755258)
                    }
                } else {
                    appName = AppContext.get().applicationContext.getString(2131755258)
                }
                val args = arrayOf<Any?>(permissionDesc, appName)
                // The requester's host must be an Activity, or this cast throws.
                val activity: Activity = requester.host as Activity

                // The joined labels and the app name fill the two format arguments of the message
                // resource.
                val permissionDefault = activity.getString(2131755041, *args)
                val dialogText = activity.getString(2131755133)
                val btnText = activity.getString(2131755071)

                // Both buttons share one handler; the 0 and 1 passed to DialogButtonListener and
                // DialogButtonClick tell confirm from cancel.
                val handler = PermissionDialogHandler(requester)
                val config = DialogConfig()
                TextUtils.isEmpty(null)
                config.content = permissionDefault
                val confirmListener = DialogButtonListener(handler, 0)
                config.confirmText = dialogText
                config.confirmListener = confirmListener
                val cancelListener = DialogButtonListener(handler, 1)
                config.cancelText = btnText
                config.cancelListener = cancelListener

                val dialog = DoubleButtonDialog(activity, 2131820886)
                dialog.activity = activity
                // Not cancelable, so the dialog closes only through its buttons.
                dialog.setCancelable(false)
                val dialogView = LayoutInflater.from(activity).inflate(2131427468, null)
                if (dialog.window != null) {
                    dialog.setContentView(dialogView)
                    val window: Window = dialog.window!!
                    // Width is the shorter screen side minus 30dp, height is MATCH_PARENT (-1);
                    // for example 1080x2340 px at density 3 gives 1080 - 90 = 990 px.
                    window.setLayout(
                        Math.min(
                            activity.resources.displayMetrics.widthPixels,
                            activity.resources.displayMetrics.heightPixels
                        ) - DisplayUtil.dp2px(activity, 30.0f), -1
                    )
                } else {
                    dialog.setContentView(dialogView, ViewGroup.LayoutParams(-1, -1))
                }
                // Every lookup is asserted non-null, so the inflated layout must contain all these
                // ids or a NullPointerException is thrown.
                val titleView = dialogView.findViewById<TextView>(2131231288)!!
                val contentView = dialogView.findViewById<TextView>(2131231285)!!
                contentView.movementMethod = ScrollingMovementMethod.getInstance()
                contentView.movementMethod = LinkMovementMethod.getInstance()
                val hiddenView = dialogView.findViewById<View>(2131231314)!!
                val hiddenTextView: View = dialogView.findViewById<TextView>(2131231283)!!
                val extraTextView: TextView = dialogView.findViewById<TextView>(2131231304)!!
                val confirmButton = dialogView.findViewById<CustomTextView>(2131231287)!!
                val cancelButton = dialogView.findViewById<CustomTextView>(2131231284)!!
                val dividerView = dialogView.findViewById<View>(2131231324)!!
                confirmButton.normalColorRes = 2131034451
                confirmButton.pressedColorRes = 2131034453
                cancelButton.normalColorRes = 2131034454
                cancelButton.pressedColorRes = 2131034531
                // The checked title is null, so this branch always hides the title (8 is GONE, 0
                // is VISIBLE).
                if (!TextUtils.isEmpty(null)) {
                    titleView.visibility = 0
                    titleView.text = null
                } else {
                    titleView.visibility = 8
                }
                val content = config.content as String?
                if (content != null) {
                    if (!TextUtils.isEmpty(content)) {
                        val contentText = config.content as String?
                        contentView.visibility = 0
                        contentView.text = contentText
                    } else {
                        contentView.visibility = 8
                    }
                } else if (content != null) {
                    contentView.text = config.content as String?
                    contentView.visibility = 0
                }
                contentView.viewTreeObserver.addOnPreDrawListener(v_2(contentView, 2))
                hiddenView.visibility = 8
                hiddenTextView.visibility = 8
                // A button shows only when its text is set, and gets a click listener only when
                // its listener is set; a missing text hides that button and the divider.
                if (config.confirmText as String? != null) {
                    confirmButton.visibility = 0
                    confirmButton.text = config.confirmText as String?
                    if (config.confirmListener as DialogButtonListener? != null) {
                        confirmButton.setOnClickListener(DialogButtonClick(config, dialog, 0))
                    }
                } else {
                    dividerView.visibility = 8
                    confirmButton.visibility = 8
                }
                if (config.cancelText as String? != null) {
                    cancelButton.visibility = 0
                    cancelButton.text = config.cancelText as String?
                    if (config.cancelListener as DialogButtonListener? != null) {
                        cancelButton.setOnClickListener(DialogButtonClick(config, dialog, 1))
                    }
                } else {
                    dividerView.visibility = 8
                    cancelButton.visibility = 8
                }
                dialog.setCancelable(false)
                dialog.setContentView(dialogView)
                // Showing a dialog on a finishing activity can fail with a bad window token, so it
                // is shown only while the activity is alive.
                if (!activity.isFinishing) {
                    dialog.show()
                    PermissionLog.log("tag", "context createDialogWithDoubleBtn show==>")
                }
            }
        } else {
            // Temporary denial only logs and hands control back to the requester.
            val requester = holder.requester as PermissionRequester
            PermissionLog.log("MYTAG", "onPermissionsTemporarilyDenied")
            requester.onTemporarilyDenied()
        }
    }

    @Throws(h.EndOfFileException::class)
    override fun f(): Short {
        // Reads one byte as unsigned: a stored signed -1 becomes 255.
        val byteBuffer: ByteBuffer = value as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw h.EndOfFileException()
        }
        return (byteBuffer.get().toInt() and 255).toShort()
    }

    override fun handleCancel() {
        ((value as RequesterHolder).requester as PermissionRequester).cancel()
    }

    /**
     * Prefers a non-empty did from the dynamic params, then the did of the AidInstance registered
     * for the configured aid, and otherwise returns an empty string.
     */
    override fun getDid(): String? {
        val bridgeJsonOutput: ApmConfig = (value as ApmConfig)
        val params: IDynamicParams? = bridgeJsonOutput.dynamicParams
        if (params != null) {
            if (!TextUtils.isEmpty(params.getDid())) {
                return bridgeJsonOutput.dynamicParams.getDid()
            }
            val apmInsight: ApmInsight = bridgeJsonOutput.apmInsight
            val aid: String = bridgeJsonOutput.insightConfig.getAid()
            apmInsight.javaClass
            if (AidInstance.get(aid) != null) {
                return AidInstance.get(aid).getDid()
            }
        } else {
            val aid: String = bridgeJsonOutput.insightConfig.getAid()
            bridgeJsonOutput.apmInsight.javaClass
            if (AidInstance.get(aid) != null) {
                return AidInstance.get(aid).getDid()
            }
        }

        return ""
    }

    /**
     * Each call also writes the result, possibly empty, under "user_id" in KeyValueStore; any
     * exception from that write is swallowed so the getter still returns.
     */
    override fun getUserId(): String? {
        val params: IDynamicParams? = (value as ApmConfig).dynamicParams
        var userID: String?
        userID = if (params == null) {
            ""
        } else {
            params.getUserId()
        }

        try {
            KeyValueStore.put("user_id", userID)
        } catch (ignored: Exception) {
        }

        return userID
    }

    /**
     * Copies up to `len` bytes into `buffer` from index 0 and returns how many, for example len 10
     * with 4 remaining copies 4 and returns 4. It returns -1 when nothing is copied, which
     * includes len 0.
     */
    override fun h(len: Int, buffer: ByteArray?): Int {
        val byteBuffer: ByteBuffer = value as ByteBuffer
        val count: Int = len.coerceAtMost(byteBuffer.remaining())
        if (count == 0) {
            return -1
        }

        byteBuffer.get(buffer, 0, count)
        return count
    }

    /**
     * Glide factory: requires a Resources payload and returns a ResourceLoader that serves Int
     * resource ids through the Uri-to-InputStream loader taken from the multi factory.
     */
    override fun build(factory: MultiLoaderFactory): Loader<Int, InputStream> {
        val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
        val resources = value as Resources
        return ResourceIdLoader(resources, uriLoader)
    }

    /**
     * Holds nothing that needs releasing.
     */
    override fun teardown() {}

    // Replaces the coefficients of every polynomial with their number-theoretic transform
    fun transformPolynomials() {
        // Forward number-theoretic transform on 256-coefficient polynomials, so each coefficient
        // array must hold at least 256 entries. Each polynomial is transformed in a copy that then
        // replaces its coefficients.
        var i = 0
        while (true) {
            val polynomials = value as Array<Polynomial>
            if (i >= polynomials.size) {
                return
            }
            val polynomial = polynomials[i]
            val coeffs = polynomial.coeffs as IntArray
            val length = coeffs.size
            val transformed = IntArray(length)
            System.arraycopy(coeffs, 0, transformed, 0, Math.min(coeffs.size, length))
            var zetaIndex = 0
            // Seven layers with len 128, 64, ..., 1; the ushr after len 1 gives 0 and ends the
            // loop.
            var len = 128
            while (len > 0) {
                var j: Int
                var start = 0
                while (start < 256) {
                    val zetas = NttMath.zetas
                    // The pre-increment means zetas[1] is used first; across the layers 1 + 2 +
                    // ... + 64 = 127 factors, indices 1 to 127, are consumed.
                    zetaIndex++
                    val zeta = zetas[zetaIndex]
                    j = start
                    while (j < start + len) {
                        val upper = j + len
                        // Butterfly: t is the reduced product of zeta and the upper element, the
                        // upper element becomes lower - t and the lower becomes lower + t.
                        val t = NttMath.reduce(zeta.toLong() * transformed[upper])
                        transformed[upper] = transformed[j] - t
                        transformed[j] += t
                        j++
                    }
                    // After the inner loop j equals start + len, so the next block starts 2*len
                    // later: len 128 makes one block at 0, len 64 makes blocks at 0 and 128, and
                    // len 1 makes 128 blocks.
                    start = j + len
                }
                len = len ushr 1
            }
            polynomial.coeffs = transformed
            i++
        }
    }

    override fun skip(l: Long): Long {
        val byteBuffer: ByteBuffer = value as ByteBuffer

        // Skips at most what remains, for example 5 remaining and a request of 100 moves by 5 and
        // returns 5.
        val count: Int = Math.min(byteBuffer.remaining().toLong(), l).toInt()
        val position: Int = byteBuffer.position()
        (byteBuffer as Buffer).position(position + count)
        return count.toLong()
    }

    override fun toString(): String {
        var str = "\n["

        // Kind 1 prints "\n[" followed by "Inner Matrix i " and each polynomial, separated by
        // ",\n" and closed by "]"; an empty array gives "\n[]". Every other kind falls back to the
        // default toString.
        when (kind) {
            1 -> {
                var i = 0
                while (true) {
                    if (i >= (value as Array<Polynomial>).size) {
                        val str2: String = str + "]"
                        return str2
                    }
                    str = str + "Inner Matrix " + i + " " + (value as Array<Polynomial>)[i].toString()
                    if (i != (value as Array<Polynomial>).size - 1) {
                        str = str + ",\n"
                    }
                    i++
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Forwards to the payload as ApmParams; a null payload makes this a no-op.
     */
    override fun applyExtraParams(jsonObject: JSONObject) {
        (value as ApmParams?)?.applyExtraParams(jsonObject)
    }

    /**
     * Delegate read: the payload must be a Lazy, and reading its value runs its initializer on
     * first access.
     */
    override fun getValue(v: kotlin.reflect.KProperty<*>): Any? {
        return (value as Lazy<*>).value
    }

}
