package dialog

import permission.DialogButtonListener

/** A two-button dialog's content, button texts and button listeners. */
class DialogConfig {
    @JvmField
    var content: String? = null

    @JvmField
    var confirmText: String? = null

    @JvmField
    var confirmListener: DialogButtonListener? = null

    @JvmField
    var cancelText: String? = null

    @JvmField
    var cancelListener: DialogButtonListener? = null
}
