package com.fenvevia.base.commonui.helper

import android.view.View
import android.widget.ImageView

/**
 * Press and disable feedback by alpha: [pressedAlpha] while the view is pressed, [disabledAlpha] while it is disabled,
 * opaque otherwise; on the image of an ImageView when [imageOnly], else on the whole view.
 */
class AlphaDrawableHelper(
    private val pressedAlpha: Float,
    private val disabledAlpha: Float,
    private val imageOnly: Boolean,
) {
    /** Whether the owning view applies the feedback; views that read it skip [applyAlpha] while it is false. */
    var alphaEnabled = true

    fun applyAlpha(view: View) {
        val alpha = if (!view.isEnabled) disabledAlpha else if (view.isPressed) pressedAlpha else 1f
        if (imageOnly && view is ImageView) {
            view.imageAlpha = (alpha * 255).toInt()
        } else {
            view.alpha = alpha
        }
    }
}
