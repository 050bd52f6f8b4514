/*
 * A horizontal node view with an icon and a text part, which reports sizes for both. A size that
 * reads zero or less, because the view is not laid out yet or the text is empty, falls back to
 * 18dp. updateSize sets the node's layout width to the wider of the two parts.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvevia.aeri.core.util.DisplayUtils
import com.fenvevia.aeri.core.util.LogUtils
import kotlin.math.max

class TreeNodeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both views must be assigned before any size getter runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconView: TextView
    lateinit var textView: TextView

    val iconWidth: Int
        get() {
            val width: Int = iconView.getWidth()
            // getWidth is 0 until the first layout pass, so 18dp is used until then.
            return if (width <= 0) DisplayUtils.dpToPx(getContext(), 18.0f) else width
        }

    val iconHeight: Int
        get() {
            val height: Int = iconView.getHeight()
            return if (height <= 0) DisplayUtils.dpToPx(getContext(), 18.0f) else height
        }

    val textWidth: Int
        get() {
            val textPaint = textView.getPaint()
            // Measures the current text with the TextView's own paint and truncates the result to
            // an int, so empty text gives 0 and falls back to 18dp.
            val width = textPaint.measureText(textView.getText().toString()).toInt()
            LogUtils.logMessage("content =" + textView.getText() + ",width =" + width)
            return if (width <= 0) DisplayUtils.dpToPx(getContext(), 18.0f) else width
        }

    val nodeViewWidth: Int
        get() {
            val iconWidth = iconWidth
            val textWidth = textWidth
            // For example, an icon 54px wide and text 120px wide give 120.
            return max(iconWidth.toDouble(), textWidth.toDouble()).toInt()
        }

    /** Sizes the node, once it sits in a layout, to its wider part ([nodeViewWidth]). */
    fun updateSize() {
        val params = layoutParams ?: return
        params.width = nodeViewWidth
        // Assigning layoutParams back is what makes the view request a new layout with the new
        // width.
        layoutParams = params
    }
}
