package app

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Message dialogs shown from a context (the unlocking screen's transaction failure), or over the
 * activity in front (the app's plain dialogs, ConfigurationReader.dialogs).
 */
object DialogUtils : o.AppDialogs {
    /** A title and a message with one OK button that closes the dialog. */
    @JvmStatic
    fun showMessageDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun show(title: String, message: String) {
        core.ActivityLifecycleTracker.currentActivity?.let { showMessageDialog(it, title, message) }
    }

    override fun showDialog(title: String, message: String) = show(title, message)
}
