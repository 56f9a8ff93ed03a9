/*
 * Positive-button dialog listener that dismisses, then runs an optional action.
 */
package o

import android.content.DialogInterface

class ConfirmClickListener(private val action: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        CardLinkFragment.dismissAndInvoke(action, di)
    }
}
