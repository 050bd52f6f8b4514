/*
 * Open AppCompatCheckBox subclass adding no behaviour; its JvmOverloads constructor supplies a
 * default style attribute for inflation.
 */
package com.fenvevia.base.commonui.widget.checkbox

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

open class DiCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130903512
) : AppCompatCheckBox(context, attrs, defStyleAttr)
