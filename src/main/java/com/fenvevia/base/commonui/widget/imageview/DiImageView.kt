/*
 * An image view whose alpha follows its drawable state through a helper built once from styled
 * attributes. The attribute array is recycled in finally, even if creating the helper fails.
 */
package com.fenvevia.base.commonui.widget.imageview

import com.fenvevia.base.commonui.R

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import helpers.AlphaHelperFactory

open class DiImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130903514
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val d =
        context.obtainStyledAttributes(attrs, R.styleable.DiImageView, defStyleAttr, 2131820868).run {
            try {
                AlphaHelperFactory.create(this, 1, 4, 1)
            } finally {
                recycle()
            }
        }

    /**
     * Final, so subclasses cannot drop the alpha update; it runs after super has refreshed the
     * state.
     */
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        d?.run { applyAlpha(this@DiImageView) }
    }
}
