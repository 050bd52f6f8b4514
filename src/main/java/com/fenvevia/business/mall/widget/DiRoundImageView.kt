/*
 * Rounds the corners of an image view by clipping the canvas before the image is drawn. Corner
 * sizes come from layout attributes in the init block, or can be set later through the public
 * fields. onDraw chooses a clip shape from these values and the view's current size, then lets the
 * superclass draw inside it. A uniform radius takes precedence over the per-corner values, and
 * sizes too large for the view fall back to half the shorter side or to a circle.
 */
package com.fenvevia.business.mall.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvevia.magspace.R

open class DiRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Per-corner sizes in pixels, used only while radius is zero or less.
     */
    var topLeft = 0
    var topRight = 0
    var bottomLeft = 0
    var bottomRight = 0
    var radius = 0

    init {
        // Attribute indices within the styleable: 0 bottomLeft, 1 bottomRight, 2 radius, 3 topLeft, 4 topRight
        context.obtainStyledAttributes(attrs, R.styleable.roundImageView).apply {
            radius = getDimensionPixelOffset(2, 0)
            topLeft = getDimensionPixelOffset(3, 0)
            topRight = getDimensionPixelOffset(4, 0)
            bottomLeft = getDimensionPixelOffset(0, 0)
            bottomRight = getDimensionPixelOffset(1, 0)
            recycle()
        }
    }

    /**
     * Does nothing unless the view is square; the circle is centred at width / 2 on both axes, so
     * it fills the view exactly.
     */
    fun clipToCircle(canvas: Canvas) {
        if (width == height) {
            val path = Path().apply {
                addCircle(
                    width / 2f,
                    width / 2f,
                    width / 2f,
                    Path.Direction.CW
                )
            }
            canvas.clipPath(path)
        }
    }

    // Clips the canvas to the view bounds with each corner rounded by a quadratic curve of the given size.
    fun clipRoundRect(canvas: Canvas, topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        val path = Path()
        val left = topLeft.toFloat()
        val top = 0f
        val right = width.toFloat()
        val bottom = height.toFloat()
        // The outline runs clockwise from the end of the top-left curve; each quadTo uses the real
        // corner as its control point, so a corner size of 0 leaves a sharp corner.
        path.moveTo(left, top)
        path.lineTo(width - topRight.toFloat(), top)

        path.quadTo(
            width.toFloat(),
            top,
            width.toFloat(),
            topRight.toFloat()
        )
        path.lineTo(width.toFloat(), height - bottomRight.toFloat())

        path.quadTo(
            right,
            bottom,
            width - bottomRight.toFloat(),
            bottom
        )
        path.lineTo(bottomLeft.toFloat(), bottom)

        path.quadTo(
            0f,
            bottom,
            left - left,
            bottom - bottomLeft
        )
        path.lineTo(left - left, top + left)

        path.quadTo(
            left - left,
            top,
            top + left,
            top
        )
        canvas.clipPath(path)
    }

    public final override fun onDraw(canvas: Canvas) {
        when {
            radius > 0 -> {
                // The radius fits only if both sides exceed twice its value; e.g. a 100x60 view
                // with radius 40 fails (60 < 80) and, being non-square, gets 30 on every corner.
                if (width > 2 * radius && height > 2 * radius) {
                    clipRoundRect(canvas, radius, radius, radius, radius)
                } else if (width != height) {
                    val mr = (if (width > height) height else width) / 2
                    clipRoundRect(canvas, mr, mr, mr, mr)
                } else if (width == height) {
                    clipToCircle(canvas)
                }
            }

            Math.max(Math.max(topLeft, topRight), Math.max(bottomLeft, bottomRight)) > 0 -> {
                val maxRadius = Math.max(Math.max(topLeft, topRight), Math.max(bottomLeft, bottomRight))
                // If the largest corner does not fit, all four individual values are dropped for
                // half the shorter side, or a circle when square.
                if (width > 2 * maxRadius && height > 2 * maxRadius) {
                    clipRoundRect(canvas, topLeft, topRight, bottomLeft, bottomRight)
                } else if (width != height) {
                    val mr = (if (width > height) height else width) / 2
                    clipRoundRect(canvas, mr, mr, mr, mr)
                } else if (width == height) {
                    clipToCircle(canvas)
                }
            }
        }
        // Called after clipping so the drawable is painted only inside the path.
        super.onDraw(canvas)
    }
}
