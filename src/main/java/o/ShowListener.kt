/*
 * Dialog show listener that hands its request to DialogShowHandler.show once the dialog appears.
 */
package o

import android.content.DialogInterface

class ShowListener(private val request: DialogRequest) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        DialogShowHandler.show(request)
    }
}
