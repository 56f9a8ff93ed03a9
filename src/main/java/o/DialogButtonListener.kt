/*
 * One shared listener that sends every dialog button click to DialogActions.onButtonClick,
 * whichever button it was.
 */
package o

import android.content.DialogInterface

object DialogButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        DialogActions.onButtonClick(dialog)
    }
}
