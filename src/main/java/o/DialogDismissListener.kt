/*
 * A shared dialog click listener that passes the dialog to ClickTarget.dismiss, whichever button
 * was pressed.
 */
package o

import android.content.DialogInterface

object DialogDismissListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) = ClickTarget.dismiss(di)
}
