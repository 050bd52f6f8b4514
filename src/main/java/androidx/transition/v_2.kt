package androidx.transition

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/** The app's merged pre-draw listener (kind 2: a dialog's content text, aligned to the start once it runs over one line, else centred). */
class v_2(@JvmField val view: View, @JvmField val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val text = view as TextView
        text.viewTreeObserver.removeOnPreDrawListener(this)
        text.gravity = if (text.lineCount > 1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        return true
    }
}
