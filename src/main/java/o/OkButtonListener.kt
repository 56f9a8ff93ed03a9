/*
 * Dismisses the permission-denied dialog when its OK button is pressed, through the fragment.
 */
package o

import android.content.DialogInterface

object OkButtonListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        EnterEmailFragment.dismissPermissionDeniedDialog(di)
    }
}
