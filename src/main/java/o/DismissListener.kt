/*
 * Handles the success dialog's button by signalling deletion completion for every button.
 */
package o

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        DeleteAccountFragment.onDeletionConfirmed()
    }

}
