/*
 * Open AppCompatEditText subclass with no added behaviour; its JvmOverloads constructor supplies a
 * default style attribute.
 */
package com.fenvevia.base.commonui.widget.edittext

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

open class DiEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130903513
) : AppCompatEditText(context, attrs, defStyleAttr)
