/*
 * Forwards every click on a dialog to DetailsFragment.onDialogButtonClick with the bound fragment
 * and the dialog, whichever button was pressed.
 */
package o

import android.content.DialogInterface

class DetailsDialogClickListener(private val fragment: DetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        DetailsFragment.onDialogButtonClick(fragment, dialog)
    }
}
