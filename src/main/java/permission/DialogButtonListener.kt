package permission

import click.PermissionDialogHandler

/** A dialog button's action on the permission dialog's handler: 0 confirms (settings), 1 cancels. */
class DialogButtonListener(@JvmField val handler: PermissionDialogHandler, @JvmField val kind: Int) {
    fun onClick() = if (kind == 0) handler.openSettings() else handler.cancel()
}
