package o

import androidx.appcompat.app.AlertDialog

/**
 * Shows title and message in an alert with an OK button over the host activity in front; nothing
 * when no host is in front.
 */
fun ScreenNavigator.showError(title: String, message: String) {
    val activity = host() ?: return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
