package com.fenvevia.base.commonui.widget.textview

import android.content.Context
import android.util.AttributeSet

/**
 * 这个控件会有两个特性 1 防止暴力点击 2 alpha化
 */
@Deprecated(message = "deprecated since v1.1.17")
open class DiAlphaTextView  @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 2130903518) : DiTextView(context,attrs,defStyleAttr)
