package tint

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

/** Tints a text view's compound drawables with the colour of [tint] for the view's current state. */
class TintHelper(private val tint: ColorStateList, private val mode: PorterDuff.Mode) {
    fun update(view: View) {
        if (view !is TextView) return
        val color = tint.getColorForState(view.drawableState, tint.defaultColor)
        for (drawable in view.compoundDrawablesRelative) {
            drawable?.setTint(color)
            drawable?.setTintMode(mode)
        }
    }
}
