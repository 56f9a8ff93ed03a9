/*
 * Two dialog button listeners that ignore which button was clicked and forward to ActionDialog's
 * primary or secondary action handler for their dialog.
 */
package o

import android.content.DialogInterface

class PrimaryActionClickListener(private val dialog: ActionDialog) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        ActionDialog.onPrimaryAction(this.dialog)
    }
}

class SecondaryActionClickListener(private val dialog: ActionDialog) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        ActionDialog.onSecondaryAction(this.dialog)
    }
}
