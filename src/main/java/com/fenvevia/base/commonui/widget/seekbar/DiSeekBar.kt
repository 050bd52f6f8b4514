/*
 * Declares DiSeekBar, an open AppCompatSeekBar whose constructor falls back to a fixed style
 * attribute when none is given.
 */
package com.fenvevia.base.commonui.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

open class DiSeekBar
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 2130903516
) : AppCompatSeekBar(context, attrs, defStyleAttr)
