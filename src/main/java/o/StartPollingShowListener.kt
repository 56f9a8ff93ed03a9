package o

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * Runs PollingHelper.onShow with the stored dialog and context once it appears.
 */
class StartPollingShowListener(private val dialog: AlertDialog, private val context: Context) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        PollingHelper.onShow(dialog, context)
    }
}
