/*
 * An image view that spins continuously, one full turn every 500 ms, with linear timing and
 * infinite repeats. The animator is started in init, then cancelled and cleared on detach and
 * recreated on attach only when cleared, so re-attaching resumes spinning without stacking
 * animators.
 */
package com.fenvevia.base.commonui.widget.imageview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

class DiRotatingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    init {
        startRotation()
    }

    fun startRotation() {
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
            duration = 500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check keeps the animator started in init from being replaced on the first
        // attach.
        if (animator == null) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
}
