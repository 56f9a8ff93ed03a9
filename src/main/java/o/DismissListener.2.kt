package o

import android.content.DialogInterface

/**
 * Shared stateless listener; it only dismisses the dialog whose button was pressed.
 */
object DismissListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        EnterEmailFragment.dismissDialog(di)
    }
}
