/*
 * A radio button whose @JvmOverloads constructor accepts one, two or three arguments from Java or
 * XML inflation.
 */
package com.fenvevia.base.commonui.widget.radiobutton

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

open class DiRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130903515
) : AppCompatRadioButton(context, attrs, defStyleAttr)
