/*
 * Declares DiSwitch, an open SwitchCompat that takes its defaults from the theme's diSwitchStyle
 * attribute when no style attribute is passed.
 */
package com.fenvevia.base.commonui.widget.switchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.fenvevia.base.commonui.R

open class DiSwitch
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.diSwitchStyle
) : SwitchCompat(context, attrs, defStyleAttr)
