package o

import android.app.AlertDialog
import util.CurrentActivityHolder

object DialogPresenter {
    // Guess: the message over the screen on top; OK runs onOk, Cancel runs onCancel.
    @JvmStatic
    fun show(message: String, onOk: () -> Unit, onCancel: () -> Unit) {
        val activity = CurrentActivityHolder.instance?.currentActivity?.get() ?: return
        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }
}
