package widget

import android.app.Dialog
import android.view.View
import dialog.DialogConfig

/** A two-button dialog's button click (0 confirm, 1 cancel): closes the dialog and runs the config's listener for it. */
class DialogButtonClick(@JvmField val config: DialogConfig, @JvmField val dialog: Dialog, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        (if (kind == 0) config.confirmListener else config.cancelListener)?.onClick()
    }
}
