/*
 * Stateless OK-button handler for the tracking error dialog; it only dismisses the dialog,
 * whichever button id arrives.
 */
package o

import android.content.DialogInterface

object ResetDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        ConfigurationExtension.dismissDialog(dialog)
    }
}
