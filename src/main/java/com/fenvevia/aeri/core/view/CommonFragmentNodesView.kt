/*
 * Keeps the old view type usable in code and layouts by subclassing StepIndicator without changes,
 * while the deprecation points callers to StepIndicator itself.
 */
package com.fenvevia.aeri.core.view

import android.content.Context
import android.util.AttributeSet
import com.fenvevia.base.commonui.widget.stepindicator.StepIndicator

@Deprecated(
    message = "deprecated since v1.0.0",
    replaceWith = ReplaceWith("StepIndicator"),
)
open class CommonFragmentNodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
): StepIndicator(context, attrs, defStyleAttr)
