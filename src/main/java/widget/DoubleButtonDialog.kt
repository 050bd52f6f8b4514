package widget

import android.app.Activity
import android.app.Dialog
import android.content.Context

/** A dialog with a confirm and a cancel button, shown over [activity]. */
class DoubleButtonDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    @JvmField
    var activity: Activity? = null
}
