/*
 * A ConstraintLayout whose alpha follows its drawable state, such as being pressed, through a
 * helper built once from its styled attributes. The helper may be null; then enableAlpha reads
 * false, writes to it are ignored, and state changes leave alpha untouched.
 */
package com.fenvevia.base.commonui.widget.constraintlayout

import com.fenvevia.base.commonui.R

import com.fenvevia.base.commonui.helper.AlphaDrawableHelper

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import helpers.AlphaHelperFactory

/**
 * @Description 扩展cl按压反馈
 */
class DiConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The TypedArray is recycled in finally, so it is released even when the helper factory
     * throws.
     */
    private val d: AlphaDrawableHelper? = context.obtainStyledAttributes(
        attrs, R.styleable.DiConstraintLayout, defStyleAttr, 2131820856
    ).run {
        try {
            AlphaHelperFactory.create(this, 1, 4, 0)
        } finally {
            recycle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (enableAlpha) d?.run { applyAlpha(this@DiConstraintLayout) }
    }

    var enableAlpha: Boolean
        get() = d?.run { alphaEnabled } ?: false
        set(isEnable) {
            d?.run { alphaEnabled = isEnable }
        }
}
