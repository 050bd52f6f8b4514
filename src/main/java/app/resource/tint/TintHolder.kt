/*
 * Holds six untyped slots whose contents depend on an integer kind fixed by whichever constructor
 * runs, and each method reads only the slots its kind fills. Kind 1 fills slots with drawable id
 * arrays that getTintList searches, next to static helpers that build tint color state lists,
 * apply color filters and render a three-layer progress drawable. Kind 3 carries the inputs that
 * onJsonReady consumes, and kind 6 carries request parts that buildRequest copies and toString
 * prints. The process methods read fourth as SharedPreferences and fifth as ProcessState. Every
 * method casts slots without checking kind, so calling one on a holder of the wrong kind fails at
 * the cast.
 */
package app.resource.tint

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.constraintlayout.motion.widget.MotionLayout

import com.apm.insight.CrashType
import com.apm.insight.n.e_2
import com.apm.insight.n.f_2
import androidx.appcompat.content.res.AppCompatResources as ResourceHelper

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.Pair

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody

import org.json.JSONObject

import callback.BleCenterApi
import app.diagnostics.ComponentSet
import request.RequestBuilder
import app.report.DuplicateLogManager
import calladapter.ResponseCallAdapter
import util.bitset.BitSetNode
import storage.JsonFileUtils
import androidx.core.graphics.ColorUtils
import app.chars.ErrorResponseBuilder
import crashfile.CrashFiles
import process.ProcessState
import process.ProcessUtils
import okhttp3.internal.concurrent.TaskRunner
import platform.Defaults

/**
 * Implements BleCenterApi through onJsonReady, which needs the slot layout set by the six-argument
 * constructor.
 */
class TintHolder : BleCenterApi {

    /**
     * Set once per constructor: the kind constructor takes any value, and the others fix it at 3,
     * 6, 2 and 5.
     */
    val kind: Int

    /**
     * Public and typed Any?, so callers may reassign them; readers cast each slot to the type
     * their kind expects.
     */
    var first: Any? = null; var second: Any? = null; var third: Any? = null
    var fourth: Any? = null; var fifth: Any? = null; var sixth: Any? = null

    /**
     * Kind 1 gets id arrays, and kind 4 leaves every slot null. Any other value gets six empty
     * CopyOnWriteArrayLists, which allow iteration while other threads modify them.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // Drawable id groups checked by getTintList
                first = intArrayOf(2131165304, 2131165302, 2131165228)
                // getTintList searches second, fifth and sixth with containsId.
                second = intArrayOf(
                    2131165252, 2131165287, 2131165259, 2131165254,
                    2131165255, 2131165258, 2131165257
                )
                third = intArrayOf(
                    2131165301, 2131165303, 2131165245, 2131165297,
                    2131165298, 2131165299, 2131165300
                )
                fourth = intArrayOf(2131165277, 2131165243, 2131165276)
                fifth = intArrayOf(2131165295, 2131165305)
                sixth = intArrayOf(2131165231, 2131165237, 2131165232, 2131165238)
            }
            4 -> {
            }
            else -> {
                first = CopyOnWriteArrayList<Any?>()
                second = CopyOnWriteArrayList<Any?>()
                third = CopyOnWriteArrayList<Any?>()
                fourth = CopyOnWriteArrayList<Any?>()
                fifth = CopyOnWriteArrayList<Any?>()
                sixth = CopyOnWriteArrayList<Any?>()
            }
        }
    }

    /**
     * Slot layout read by onJsonReady: first gives the endpoint, second the directory, third the
     * log info, fourth and fifth are passed to h.a, and sixth locates the log file.
     */
    constructor(uploader: f_2?, component: ComponentSet?, dir: File?, logInfo: e_2?, crashType: CrashType?, json: JSONObject?) {
        this.kind = 3
        this.sixth = uploader
        this.first = component
        this.second = dir
        this.third = logInfo
        this.fourth = crashType
        this.fifth = json
    }

    /**
     * headers and tags may be null here, but buildRequest and toString cast third and fifth to
     * non-null types, so both must be present before those calls.
     */
    constructor(url: HttpUrl, method: String, headers: Headers?, body: RequestBody?, tags: Map<*, *>?) {
        this.kind = 6
        this.first = url
        this.second = method
        this.third = headers
        this.fourth = body
        this.fifth = tags
    }

    /**
     * Two slots get new empty lists, and fourth gets a fixed label string.
     */
    constructor(motionLayout: MotionLayout?) {
        this.kind = 2
        this.second = ArrayList<Any?>()
        this.fourth = "ViewTransitionController"
        this.sixth = ArrayList<Any?>()
        this.first = motionLayout
    }

    /**
     * sixth takes the shared Defaults instance, so every kind-5 holder refers to the same object.
     */
    constructor(taskRunner: TaskRunner) {
        this.kind = 5
        this.first = taskRunner
        this.sixth = Defaults.instance
    }

    companion object {
        // AppCompat's ThemeUtils state sets (package-private there)
        private val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
        /**
         * A negative attribute, as in DISABLED_STATE_SET above, matches when that state is absent.
         * EMPTY_STATE_SET matches every state, so it must come last in any list.
         */
        private val FOCUSED_STATE_SET = intArrayOf(android.R.attr.state_focused)
        private val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
        private val EMPTY_STATE_SET = IntArray(0)

        @JvmStatic
        fun setTintFilter(drawable: Drawable, i: Int, mode: PorterDuff.Mode?) {
            // mutate() keeps the filter from reaching other drawables that share this one's
            // constant state; a null mode falls back to SRC_IN, AppCompat's default tint mode.
            drawable.mutate().setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(i, mode ?: PorterDuff.Mode.SRC_IN))
        }

        /**
         * Linear scan that returns true at the first equal id; an empty array gives false.
         */
        @JvmStatic
        fun containsId(i: Int, ids: IntArray): Boolean {
            for (id in ids) {
                if (id == i) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds four entries in the order disabled, pressed, focused, default. ColorStateList
         * picks the first entry that matches, so reordering them changes the result. Pressed and
         * focused both composite the theme color over i, and i itself is the default. For example,
         * getTintList passes i = 0, which is transparent, so the default state draws nothing and
         * pressed or focused shows the theme color alone.
         */
        @JvmStatic
        fun createTintColorStateList(context: Context, i: Int): ColorStateList {
            val colors = IntArray(4)
            val baseColor = ThemeUtils.getThemeAttrColor(context, 2130903311)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130903308)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = DISABLED_STATE_SET
            states[1] = PRESSED_STATE_SET
            val secondColor = ColorUtils.compositeColors(baseColor, i)
            states[2] = FOCUSED_STATE_SET
            val thirdColor = ColorUtils.compositeColors(baseColor, i)
            states[3] = EMPTY_STATE_SET
            colors[1] = secondColor
            colors[2] = thirdColor
            colors[3] = i
            return ColorStateList(states, colors)
        }

        /**
         * The side length comes from dimension resource i. Both source drawables are reused only
         * if they are already BitmapDrawables of exactly that square size. Otherwise each is drawn
         * into a fresh ARGB_8888 bitmap of that size.
         */
        @JvmStatic
        fun createProgressLayerDrawable(resourceManager: ResourceManagerInternal, context: Context, i: Int): LayerDrawable {
            val dimensionPixelSize = context.resources.getDimensionPixelSize(i)
            val drawable = resourceManager.getDrawable(context, 2131165291)
            val drawable1 = resourceManager.getDrawable(context, 2131165292)

            val drawable2: BitmapDrawable
            val drawable3: BitmapDrawable
            // When the bitmap is reused, layer 0 is the manager's own drawable, and the progress
            // layer wraps the same bitmap in a new BitmapDrawable.
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == dimensionPixelSize && drawable.intrinsicHeight == dimensionPixelSize) {
                drawable2 = drawable
                drawable3 = BitmapDrawable(drawable2.bitmap)
            } else {
                val createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable.draw(canvas)
                drawable2 = BitmapDrawable(createBitmap)
                drawable3 = BitmapDrawable(createBitmap)
            }
            // Only the progress layer repeats horizontally. The background, built from the same
            // bitmap, stays a single copy.
            drawable3.tileModeX = Shader.TileMode.REPEAT

            val drawable4: BitmapDrawable
            if (drawable1 is BitmapDrawable && drawable1.intrinsicWidth == dimensionPixelSize && drawable1.intrinsicHeight == dimensionPixelSize) {
                drawable4 = drawable1
            } else {
                val createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                drawable1.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable1.draw(canvas)
                drawable4 = BitmapDrawable(createBitmap)
            }

            val drawable5: Drawable = drawable2
            val drawable6: Drawable = drawable4
            // Layer order matters: setId below assigns background, secondaryProgress and progress
            // to indices 0, 1 and 2, which is how a progress-style view finds each layer.
            val layerDrawable = LayerDrawable(arrayOf(drawable5, drawable6, drawable3 as Drawable))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }
    }

    /**
     * Passes the endpoint, the JSON text and two files (logZip inside the directory and the log
     * file from CrashFiles) to a_2.b. All later steps run only when result.a() is true.
     */
    override fun onJsonReady(object_: JSONObject) {
        val endpoint = (first as ComponentSet).endpoint as String?
        val jSONObject = object_.toString()
        val dir = second as File
        val logInfo = third as e_2
        val files = arrayOf(File(dir, "logZip"), CrashFiles.getLogFile((sixth as f_2).a_6, logInfo.a))
        val result = com.apm.insight.n.a_2.b(endpoint, jSONObject, files)
        if (result.a()) {
            // A directory that is not empty is recorded as a BitSetNode holding its absolute path
            // and the current time in milliseconds.
            if (!JsonFileUtils.isEmptyDir(dir)) {
                val adapter = ResponseCallAdapter.getInstance()
                val node = BitSetNode(0)
                node.linked = dir.absolutePath
                node.bits = System.currentTimeMillis()
                // Locking on the adapter keeps the null check, the open and the save in one step
                // for threads sharing this instance, so two callers cannot both open it.
                synchronized(adapter) {
                    if (adapter.manager as DuplicateLogManager? == null) {
                        adapter.open(com.apm.insight.g_2.a)
                    }
                    val duplicateLogManager = adapter.manager as DuplicateLogManager?
                    duplicateLogManager?.saveRecord(adapter.database as SQLiteDatabase?, node)
                }
            }
            // These steps run whether or not the directory was recorded above.
            ErrorResponseBuilder.markFile(CrashFiles.getLogDir(com.apm.insight.g_2.a, logInfo.a), dir.name)
            com.apm.insight.n.h.a(fourth as CrashType?, fifth as JSONObject?)
            logInfo.h = true
        }
    }

    /**
     * Entries map a process name to "pid,active". When this process is active, it first writes its
     * own entry, for example "1234,true", and returns true.
     */
    fun hasPendingProcess(): Boolean {
        if ((fifth as ProcessState).active) {
            (fourth as SharedPreferences).edit()
                .putString(ProcessUtils.getProcessName(), android.os.Process.myPid().toString() + "," + (fifth as ProcessState).active)
                .apply()
            return true
        }
        // Otherwise any entry whose second comma field is "true" makes the result true. A value
        // such as "1234" has no second field, so it throws and is skipped, as is any value that is
        // not a String.
        val all: Map<*, *>? = (fourth as SharedPreferences).all
        if (all != null) {
            val iterator: Iterator<*> = all.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                try {
                    if (((next as MutableMap.MutableEntry<*, *>).value as String).split(",")[1] == "true") {
                        return true
                    }
                } catch (th: Throwable) {
                    // malformed entries are skipped
                }
            }
        }
        // Reached only when no entry matched; active is read again here.
        return (fifth as ProcessState).active
    }

    /**
     * Checks single ids first, then the arrays in second, fifth and sixth, then one last id. The
     * first match wins, and unknown ids give null. Ids matched before the array checks never touch
     * the slots, so only the later checks need a kind-1 holder.
     */
    fun getTintList(context: Context, i: Int): ColorStateList? {
        return if (i == 2131165248) {
            ResourceHelper.getColorStateList(context, 2131034133)
        } else if (i == 2131165294) {
            ResourceHelper.getColorStateList(context, 2131034136)
        } else if (i == 2131165293) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val colorList = ThemeUtils.getThemeAttrColorStateList(context, 2130903361)
            // A missing or stateless theme list gets a disabled color derived from the attribute.
            // A stateful list supplies its own disabled and default colors. Both branches take the
            // checked color from the same other attribute.
            if (colorList == null || !colorList.isStateful) {
                states[0] = DISABLED_STATE_SET
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130903361)
                states[1] = CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130903310)
                states[2] = EMPTY_STATE_SET
                colors[2] = ThemeUtils.getThemeAttrColor(context, 2130903361)
            } else {
                states[0] = DISABLED_STATE_SET
                // Uses 0 (transparent) if the list has no color for the disabled state.
                colors[0] = colorList.getColorForState(states[0]!!, 0)
                states[1] = CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130903310)
                states[2] = EMPTY_STATE_SET
                colors[2] = colorList.defaultColor
            }
            ColorStateList(states, colors)
        } else if (i == 2131165236) {
            createTintColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130903308))
        } else if (i == 2131165230) {
            createTintColorStateList(context, 0)
        } else if (i == 2131165235) {
            createTintColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130903306))
        } else if (i == 2131165289 || i == 2131165290) {
            ResourceHelper.getColorStateList(context, 2131034135)
        } else if (containsId(i, second as IntArray)) {
            ThemeUtils.getThemeAttrColorStateList(context, 2130903312)
        } else if (containsId(i, fifth as IntArray)) {
            ResourceHelper.getColorStateList(context, 2131034132)
        } else if (containsId(i, sixth as IntArray)) {
            ResourceHelper.getColorStateList(context, 2131034131)
        } else if (i == 2131165286) {
            ResourceHelper.getColorStateList(context, 2131034134)
        } else {
            null
        }
    }

    /**
     * Copies the kind-6 slots into a new RequestBuilder.
     */
    fun buildRequest(): RequestBuilder {
        val builder = RequestBuilder()
        builder.tags = LinkedHashMap<Any, Any>()
        builder.url = first as HttpUrl
        builder.method = second as String
        builder.body = fourth as RequestBody?
        val map = fifth as Map<*, *>
        // toMutableMap makes a new map, so edits to builder tags do not reach the map held in
        // fifth; an empty map becomes a fresh LinkedHashMap.
        builder.tags = (if (map.isEmpty()) LinkedHashMap<Any, Any>() else map.toMutableMap())
        // newBuilder gives the builder its own mutable copy of the headers.
        builder.headers = (third as Headers).newBuilder()
        return builder
    }

    /**
     * Kind 6 prints a form like "Request{method=GET, url=..., headers=[A:1, B:2], tags={...}}".
     * The headers and tags sections are left out when empty, and other kinds fall back to the
     * default toString.
     */
    override fun toString(): String {
        if (kind == 6) {
            val sb = StringBuilder("Request{method=")
            sb.append(second as String)
            sb.append(", url=")
            sb.append(first as HttpUrl)
            if ((third as Headers).size != 0) {
                sb.append(", headers=[")
                var i = 0
                // okhttp3 Headers iterates as name/value Pairs.
                for (o in (third as Headers) as Iterable<*>) {
                    val i2 = i + 1
                    // The counter turning negative would mean it wrapped past Int.MAX_VALUE, so
                    // iteration stops with an exception.
                    if (i >= 0) {
                        val (key, value) = o as Pair<*, *>
                        key as String
                        value as String
                        // The separator goes before every header except the first, so the list has
                        // no trailing comma.
                        if (i > 0) {
                            sb.append(", ")
                        }
                        sb.append(key)
                        sb.append(':')
                        sb.append(value)
                        i = i2
                    } else {
                        throw ArithmeticException("Index overflow has happened.")
                        throw NullPointerException()
                    }
                }
                sb.append(']')
            }
            if ((fifth as Map<*, *>).isNotEmpty()) {
                sb.append(", tags=")
                sb.append(fifth as Map<*, *>)
            }
            sb.append('}')
            return sb.toString()
        }
        return super.toString()
    }

    // Removes entries whose process no longer exists or whose pid now belongs to another process
    fun cleanStaleProcessEntries() {
        // Reads the pid from the first comma field of each value and opens /proc/<pid>/stat.
        // Removals go through the editor rather than the map being iterated.
        val all: Map<*, *>? = (fourth as SharedPreferences).all
        if (all != null) {
            for (next in all.entries) {
                try {
                    val key = next.key as String
                    val pid = (next.value as String).split(",")[0]
                    val file = File("/proc/$pid/stat")
                    var reader: BufferedReader? = null
                    // If the stat file cannot be opened or read, the reader is closed and an empty
                    // line stands in, so the entry is treated as a process that no longer exists.
                    val firstLine: String? = try {
                        reader = BufferedReader(FileReader(file.path), 100)
                        reader.readLine()
                    } catch (th: Throwable) {
                        reader?.close()
                        reader = null
                        ""
                    }
                    reader?.close()

                    // An empty line means no such process, and the entry is removed.
                    if (firstLine!!.isEmpty()) {
                        (fourth as SharedPreferences).edit().remove(key).apply()
                    } else {
                        // For a stat line "1234 (app:worker) S ...", the second field is
                        // "(app:worker)". Stripping the first and last characters leaves
                        // "app:worker". A key such as "app:worker" ends with it and is kept;
                        // otherwise the pid now belongs to another process and the entry is
                        // removed.
                        val processName = firstLine.split(" ")[1]
                        val substring = processName.substring(1, processName.length - 1)
                        if (!key.endsWith(substring)) {
                            (fourth as SharedPreferences).edit().remove(key).apply()
                        }
                    }
                } catch (e: Throwable) {
                    // unreadable entries are left as they are
                }
            }
        }
    }
}
