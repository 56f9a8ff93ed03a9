package app

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Message dialogs shown from a context (the unlocking screen's transaction failure).
 */
object DialogUtils {
    /** A title and a message with one OK button that closes the dialog. */
    @JvmStatic
    fun showMessageDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
