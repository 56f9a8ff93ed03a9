package o

import androidx.appcompat.app.AlertDialog

/** Makes the home screen's notification-permission dialog once, when it is first needed; null without a context. Nothing in the tree gives its texts. */
class NotificationDialogProvider(private val fragment: androidx.fragment.app.Fragment) : () -> AlertDialog? {
    override fun invoke(): AlertDialog? {
        val context = fragment.context ?: return null
        return AlertDialog.Builder(context).create()
    }
}
