/*
 * A FrameLayout that reapplies alpha through a helper each time its drawable state changes, such
 * as on press. Unlike the other layouts here it has no enableAlpha switch, so the helper runs
 * whenever it exists.
 */
package com.fenvevia.base.commonui.widget.framelayout

import com.fenvevia.base.commonui.R

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import helpers.AlphaHelperFactory

class DiFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val d = context.obtainStyledAttributes(attrs, R.styleable.DiFrameLayout, defStyleAttr, 2131820858).run {
        try {
            AlphaHelperFactory.create(this, 1, 4, 0)
        } finally {
            recycle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        d?.run { applyAlpha(this@DiFrameLayout) }
    }
}
