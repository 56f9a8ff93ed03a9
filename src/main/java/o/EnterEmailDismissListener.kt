/*
 * Dismisses the contacts-permission dialog when its negative button is pressed, through the
 * fragment.
 */
package o

import android.content.DialogInterface

object EnterEmailDismissListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        EnterEmailFragment.dismissDialog(di)
    }
}
