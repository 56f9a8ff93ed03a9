/*
 * Sends a dialog button press, with the dialog, to PollingHelper.onSchedulerClick, ignoring which
 * button.
 */
package o

import android.content.DialogInterface

class PollingSchedulerClickListener(private val helper: PollingHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        PollingHelper.onSchedulerClick(helper, dialog)
    }
}
