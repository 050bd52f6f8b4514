/*
 * Lays out children as a RelativeLayout. When its style attributes produce an alpha helper with
 * alpha enabled, it reapplies that helper's alpha to itself on every drawable-state change.
 */
package com.fenvevia.base.commonui.widget.relativelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import helpers.AlphaHelperFactory
import com.fenvevia.base.commonui.R
import com.fenvevia.base.commonui.helper.AlphaDrawableHelper

class DiRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Null when AlphaHelperFactory.create yields no helper; enableAlpha then reads false and setting it
     * does nothing.
     */
    private val alphaHelper: AlphaDrawableHelper?

    var enableAlpha: Boolean
        get() = alphaHelper !=null && alphaHelper.alphaEnabled
        set(isEnable) {
            // With no helper the assignment is silently dropped, so enableAlpha keeps reading
            // false.
            alphaHelper?.alphaEnabled = isEnable
        }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (enableAlpha) {
            // The !! holds because enableAlpha is true only when alphaHelper is non-null.
            alphaHelper!!.applyAlpha(this)
        }
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.DiRelativeLayout, defStyleAttr,
            R.style.Widget_DiRelativeLayout
        )
        alphaHelper = try {
            AlphaHelperFactory.create(a, 1, 4, 0)
        } finally {
            // Recycling in finally returns the TypedArray even when create throws.
            a.recycle()
        }
    }
}
