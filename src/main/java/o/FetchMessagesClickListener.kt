/*
 * Sends a dialog button press, with the dialog, to PollingHelper.onFetchClick, ignoring which
 * button.
 */
package o

import android.content.DialogInterface

class FetchMessagesClickListener(private val helper: PollingHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        PollingHelper.onFetchClick(helper, dialog)
    }
}
