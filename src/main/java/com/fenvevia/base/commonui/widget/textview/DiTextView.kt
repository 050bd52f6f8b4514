/*
 * Text view that reapplies an optional alpha helper on each drawable-state change and can ignore
 * clicks that come too soon after the last accepted one. Init reads both settings from the
 * DiAlphaTextView styleable, with R.style.Widget_TextView as the fallback style.
 */
package com.fenvevia.base.commonui.widget.textview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import helpers.AlphaHelperFactory
import com.fenvevia.base.commonui.R
import com.fenvevia.base.commonui.helper.AlphaDrawableHelper
import logging.Logger2

@SuppressLint("CustomViewStyleable")
open class DiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 2130903518
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Null when AlphaHelperFactory.create yields no helper; drawable-state changes then skip the alpha
     * update.
     */
    private val alphaHelper: AlphaDrawableHelper?

    private var lastClickTime: Long = 0
    val logger: Logger2 = Logger2.defaultLogger.withTag("DiTextView")
    val noFastEnable: Boolean
    var noFastMillions: Int=500
        private set


    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        alphaHelper?.applyAlpha(this)
    }


    final override fun performClick(): Boolean {
        if (noFastEnable) {
            val curTime = System.currentTimeMillis();
            // The window is measured from the last accepted click, and rejected clicks leave
            // lastClickTime alone. With 500 ms and a click accepted at 1000, one at 1300 returns
            // false and one at 1500 passes. Because lastClickTime starts at 0, the first click
            // passes.
            if (curTime - lastClickTime < noFastMillions) {
                logger.log("DiAlphaTextView click too fast")
                return false
            } else {
                lastClickTime = curTime
            }
        }
        return super.performClick()
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.DiAlphaTextView, defStyleAttr, R.style.Widget_TextView)
        try {
            noFastEnable = a.getBoolean(R.styleable.DiAlphaTextView_no_fast_enable, false)
            noFastMillions = a.getInt(R.styleable.DiAlphaTextView_no_fast_millis, 500)
            alphaHelper = AlphaHelperFactory.create(a, 1, 4, 0)
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle()
        }
    }
}
