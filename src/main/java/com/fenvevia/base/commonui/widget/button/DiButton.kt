/*
 * A button that can replace its compound drawables with a loading drawable and blank its text
 * while loading, positions those drawables itself around the measured text, and can ignore clicks
 * that come too close together. Text and drawables set from outside are kept in originalText and
 * originalDrawables. setText and the private array overload of setCompoundDrawablesRelative then
 * give the base view either those values or the loading state, so setLoading only has to re-apply
 * both. The array overload calls layoutDrawables to size and place each drawable before passing
 * them up, and onLayout runs that placement again once the view has a size.
 */
package com.fenvevia.base.commonui.widget.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import kotlin.math.roundToInt
import logging.LogUtils
import com.fenvevia.base.commonui.R
import styles.StyleUtils
import tint.TintHelper

open class DiButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 2130903511) : AppCompatButton(context, attrs, defStyleAttr) {
    private val drawableHeight: Int
    private val drawableWidth: Int
    private val initialized: Boolean
    /**
     * Wall-clock millis of the last click that passed the throttle in performClick; 0 until the
     * first accepted click.
     */
    private var lastClickTime: Long = 0L
    private var loading: Boolean = false
    /**
     * Uses the same start, top, end, bottom slot order as the originals. Only slot 0 is ever
     * filled, so while loading a single start drawable is shown and the other slots are cleared.
     */
    private val loadingDrawables: Array<Drawable?> = arrayOfNulls(4)
    private val noFastEnable: Boolean
    private var noFastMillis: Int = 500
    /**
     * Created on demand through getOriginalDrawables, so any call that reaches it before the field
     * is assigned still gets a four-slot array.
     */
    private lateinit var originalDrawables: Array<Drawable?>
    /**
     * The text as the caller set it. It is kept even while the base view shows an empty string
     * during loading.
     */
    private var originalText: CharSequence? = text
    private val tintHelper: TintHelper?

    init {
        // Stores whatever drawables the base constructor already set as the originals, before the
        // loading state is applied.
        getCompoundDrawablesRelative().copyInto(getOriginalDrawables())
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.diButton, defStyleAttr, 2131820834)
        try {
            drawableWidth = array.getDimensionPixelSize(2, 0)
            drawableHeight = array.getDimensionPixelSize(1, 0)
            noFastEnable = array.getBoolean(6, false)
            noFastMillis = array.getInt(7, 500)
            val drawable = array.getDrawable(5)
            val loadingValue = array.getBoolean(4, false)
            loadingDrawables[0] = drawable
            // Must be true before setLoading. The setText call inside setLoading fires
            // onTextChanged, which only sends the drawables through setCompoundDrawablesRelative
            // once this flag is set.
            initialized = true
            // If the attribute is true, this swaps in the loading drawable and blanks the text at
            // construction.
            setLoading(loadingValue)
            tintHelper = StyleUtils.readTintHelper(array, 3, 8, 0)
        } finally {
            array.recycle()
        }
    }

    /**
     * The text actually handed to the base TextView: empty while loading, otherwise the stored
     * text.
     */
    fun getDisplayText(): CharSequence? {
        return if (loading) {
            ""
        } else {
            originalText
        }
    }

    fun getLoading(): Boolean {
        return loading
    }

    fun getLoadingDrawable(): Drawable? {
        return loadingDrawables[0]
    }

    fun getNoFastEnable(): Boolean {
        return noFastEnable
    }

    fun getNoFastMillions(): Int {
        return noFastMillis
    }

    /**
     * Callers see the real label even while loading. Code that needs the displayed text uses
     * super.getText instead.
     */
    override fun getText(): CharSequence? {
        return originalText
    }

    /**
     * Re-applies the stored drawables and text, so both switch between the loading and normal
     * display. Setting the same value again just refreshes them.
     */
    fun setLoading(value: Boolean) {
        loading = value
        setCompoundDrawablesRelative(getOriginalDrawables())
        setText(originalText)
    }

    /**
     * Goes through setLoading so that a new drawable appears at once if the button is already
     * loading.
     */
    fun setLoadingDrawable(value: Drawable?) {
        loadingDrawables[0] = value
        setLoading(loading)
    }

    /**
     * TextView's other setText overloads end up here, so every text change is stored before the
     * display text is chosen.
     */
    final override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text
        super.setText(getDisplayText(), type)
    }

    private fun setDrawableBounds(drawable: Drawable, left: Int, top: Int, size: Size) {
        drawable.setBounds(left, top, size.getWidth() + left, size.getHeight() + top)
    }

    /**
     * A configured size is used only when width and height are both nonzero. For example, width 24
     * with height 0 falls back to the text size, and a text size of 15.6 px gives 16 by 16.
     */
    private fun getDrawableSize(): Size {
        val width = drawableWidth
        if (width != 0) {
            val height = drawableHeight
            if (height != 0) {
                return Size(width, height)
            }
        }
        // Without a configured size the drawables are as large as the text
        val intValue = getTextSize().roundToInt()
        return Size(intValue, intValue)
    }

    private fun getOriginalDrawables(): Array<Drawable?> {
        if (!::originalDrawables.isInitialized) {
            originalDrawables = arrayOfNulls(4)
        }
        return originalDrawables
    }

    /**
     * Multi-line text uses the full layout height. A single line uses the tight glyph bounds of
     * the transformed display text, capped at the layout height, so an empty display text measures
     * 0.
     */
    private fun getTextHeight(): Int {
        if (getLayout() == null) {
            return 0
        } else if (lineCount > 1) {
            return getLayout().getHeight()
        } else {
            var value: CharSequence? = getDisplayText()
            val transformationMethod: TransformationMethod? = getTransformationMethod()
            if (transformationMethod != null) {
                val transformation = transformationMethod.getTransformation(value, this)
                if (transformation != null) {
                    value = transformation
                }
            }
            val text = value.toString()
            val rect = Rect()
            getPaint().getTextBounds(text, 0, text.length, rect)
            return Math.min(rect.height(), getLayout().getHeight())
        }
    }

    private fun getTextLayoutWidth(): Int {
        // The width of the widest laid-out line, rounded; with no lines this is 0.
        return ((0 until getLineCount()).maxOfOrNull { getLayout().getLineWidth(it) } ?: 0.0f).roundToInt()
    }

    /**
     * Does nothing if there is no text layout, if every slot is null, or if both measured sizes
     * are still 0. Otherwise it tints each drawable with the text colors and starts any animated
     * ones.
     */
    fun layoutDrawables(drawables: Array<Drawable?>): Unit {
        if (getLayout() != null) {
            if (!drawables.filterNotNull().isEmpty()) {
                for (drawable in drawables.filterNotNull()) {
                    drawable.setTintList(getTextColors())
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    } else if (drawable is AnimatedVectorDrawable) {
                        drawable.start()
                    }
                }
                val start = drawables[0]
                val top = drawables[1]
                val end = drawables[2]
                val bottom = drawables[3]
                val measuredWidth = getMeasuredWidth()
                val measuredHeight = getMeasuredHeight()
                if (measuredWidth != 0 || measuredHeight != 0) {
                    // Reduces textAlignment, or horizontal gravity when alignment follows gravity,
                    // to the three cases that the offsets below distinguish.
                    val alignment: Layout.Alignment = when (getTextAlignment()) {
                        View.TEXT_ALIGNMENT_GRAVITY -> when (getGravity() and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                            Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
                            Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                            Gravity.START -> Layout.Alignment.ALIGN_NORMAL
                            Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                            else -> Layout.Alignment.ALIGN_NORMAL
                        }
                        View.TEXT_ALIGNMENT_TEXT_START, View.TEXT_ALIGNMENT_VIEW_START -> Layout.Alignment.ALIGN_NORMAL
                        View.TEXT_ALIGNMENT_TEXT_END, View.TEXT_ALIGNMENT_VIEW_END -> Layout.Alignment.ALIGN_OPPOSITE
                        View.TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }
                    val textLayoutWidth = getTextLayoutWidth()
                    val textHeight = getTextHeight()
                    val horizontalDrawables = arrayOf(start, end).filterNotNull()
                    val verticalDrawables = arrayOf(top, bottom).filterNotNull()
                    val horizontalPadding = getPaddingStart() + getPaddingEnd()
                    val verticalPadding = getPaddingTop() + getPaddingBottom()
                    val drawableSize = getDrawableSize()
                    getCompoundDrawablePadding()
                    val horizontalCount = horizontalDrawables.size
                    val verticalCount = verticalDrawables.size
                    val horizontalOffset: Int
                    if (verticalCount == 0) {
                        horizontalOffset = 0
                    } else {
                        var totalWidth = 0
                        for (drawable in verticalDrawables) {
                            totalWidth += drawable.getBounds().width()
                        }
                        // Half the difference between the average current width of the top and
                        // bottom drawables and the target width. For example, existing bounds 40
                        // wide with a target of 24 give 8. These bounds are the ones left from the
                        // previous pass.
                        horizontalOffset = (totalWidth / verticalCount - drawableSize.getWidth()) / 2
                    }
                    val verticalOffset: Int
                    if (horizontalCount == 0) {
                        verticalOffset = 0
                    } else {
                        var totalHeight = 0
                        for (drawable in horizontalDrawables) {
                            totalHeight += drawable.getBounds().height()
                        }
                        // The same calculation along the vertical axis, using the current heights
                        // of the start and end drawables.
                        verticalOffset = (totalHeight / horizontalCount - drawableSize.getHeight()) / 2
                    }
                    val isTextEmpty = super.getText().isNullOrEmpty()
                    // The drawable padding only applies when there is text next to the drawables
                    val horizontalSpacing = if (horizontalCount > 0 && !isTextEmpty) getCompoundDrawablePadding() else 0
                    val verticalSpacing = if (verticalCount > 0 && !isTextEmpty) getCompoundDrawablePadding() else 0
                    // The horizontal space left over after the text, padding and each side
                    // drawable with its spacing. For example, width 300, text 100, padding 32 and
                    // one 24-pixel start drawable with spacing 8 give 136. Centered alignment
                    // halves this to 68, normal alignment uses 0 and opposite alignment keeps 136.
                    var x = measuredWidth - textLayoutWidth - horizontalPadding - (drawableSize.getWidth() + horizontalSpacing) * horizontalCount
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        x /= 2
                    } else if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                        x = 0
                    }
                    // The same leftover-space calculation along the height, still chosen by the
                    // alignment that was derived from the horizontal settings.
                    var y = measuredHeight - textHeight - verticalPadding - (drawableSize.getHeight() + verticalSpacing) * verticalCount
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        y /= 2
                    } else if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                        y = 0
                    }
                    if (start != null) {
                        setDrawableBounds(start, x, verticalOffset, drawableSize)
                    }
                    if (end != null) {
                        // The end drawable takes the offset mirrored from x. For example, x 68
                        // with horizontalOffset 0 places it at -68.
                        setDrawableBounds(end, horizontalOffset * 2 - x, verticalOffset, drawableSize)
                    }
                    if (top != null) {
                        setDrawableBounds(top, horizontalOffset, y, drawableSize)
                    }
                    if (bottom != null) {
                        // The bottom drawable is mirrored from y the same way, around twice
                        // verticalOffset.
                        setDrawableBounds(bottom, horizontalOffset, verticalOffset * 2 - y, drawableSize)
                    }
                }
            }
        }
    }

    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        val helper = tintHelper
        if (helper != null) {
            // Lets the tint helper read from the style attributes react to each drawable state
            // change.
            helper.update(this)
        }
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        return drawableState
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int): Unit {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout because the placement needs both the measured size and the
        // text layout.
        layoutDrawables(getCompoundDrawablesRelative())
    }

    final override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int): Unit {
        super.onTextChanged(sequence, start, lengthBefore, lengthAfter)
        // After construction, a text change sends the stored drawables back through
        // setCompoundDrawablesRelative, so the loading choice and placement follow the new text
        // size. Before that, it only lays out the drawables already shown.
        if (initialized) {
            setCompoundDrawablesRelative(originalDrawables)
        } else {
            layoutDrawables(compoundDrawablesRelative)
        }
    }

    final override fun performClick(): Boolean {
        // With noFastMillis 500, a click at 1000 is accepted and one at 1300 is rejected without
        // updating lastClickTime, so one at 1500 is accepted.
        if (noFastEnable) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < noFastMillis) {
                LogUtils.log(3, "a", "DiButton click too fast")
                return false
            }
            lastClickTime = currentTimeMillis
        }
        return super.performClick()
    }

    final override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?): Unit {
        // A value of 1 is View.LAYOUT_DIRECTION_RTL, so left and right are swapped into start and
        // end.
        if (getLayoutDirection() == 1) {
            setCompoundDrawablesRelative(right, top, left, bottom)
        } else {
            setCompoundDrawablesRelative(left, top, right, bottom)
        }
    }

    final override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?): Unit {
        setCompoundDrawablesRelative(arrayOf(start, top, end, bottom))
    }

    private fun setCompoundDrawablesRelative(drawables: Array<Drawable?>): Unit {
        // On arrays, != compares identity, so the copy is skipped only when the stored array
        // itself is passed back, as setLoading and onTextChanged do.
        if (drawables != getOriginalDrawables()) {
            drawables.copyInto(getOriginalDrawables())
        }
        // While loading, the loading drawables replace the original ones
        val displayDrawables = if (loading) loadingDrawables else getOriginalDrawables()
        layoutDrawables(displayDrawables)
        // The base view receives whichever set is displayed, with bounds already set by
        // layoutDrawables.
        super.setCompoundDrawablesRelative(displayDrawables[0], displayDrawables[1], displayDrawables[2], displayDrawables[3])
    }
}
