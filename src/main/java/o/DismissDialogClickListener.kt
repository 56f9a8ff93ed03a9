/*
 * Dialog button listener that passes its fragment and the dialog to
 * BaseProgressFragment.dismissDialog, whichever button was pressed.
 */
package o

import android.content.DialogInterface

class DismissDialogClickListener(private val fragment: BaseProgressFragment<*>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        BaseProgressFragment.dismissDialog(fragment, dialog)
    }
}
