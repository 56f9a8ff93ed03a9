package o

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * Styles the notifications-disabled dialog (HomeFragment.styleNotificationsDisabledDialog) with the stored dialog and context once it appears.
 */
class StartPollingShowListener(private val dialog: AlertDialog, private val context: Context) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        HomeFragment.styleNotificationsDisabledDialog(dialog, context)
    }
}
