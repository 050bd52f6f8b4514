/*
 * A LinearLayout that works like DiConstraintLayout: a helper built once from styled attributes
 * updates alpha on each drawable-state change, but only while enableAlpha is true.
 */
package com.fenvevia.base.commonui.widget.linearlayout

import com.fenvevia.base.commonui.R

import com.fenvevia.base.commonui.helper.AlphaDrawableHelper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import helpers.AlphaHelperFactory

class DiLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val d: AlphaDrawableHelper? = context.obtainStyledAttributes(
        attrs, R.styleable.DiLinearLayout, defStyleAttr, 2131820869
    ).run {
        try {
            AlphaHelperFactory.create(this, 1, 4, 0)
        } finally {
            recycle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (enableAlpha) d?.run { applyAlpha(this@DiLinearLayout) }
    }

    /**
     * Reads and writes pass through to the helper; with no helper the getter returns false and the
     * setter is ignored, so alpha can never be enabled.
     */
    var enableAlpha: Boolean
        get() = d?.run { alphaEnabled } ?: false
        set(isEnable) {
            d?.run { alphaEnabled = isEnable }
        }
}
