package app

import android.content.DialogInterface
import android.view.View
import com.bp.mobile.bpme.commonlibrary.api.model.LDToast
import com.google.android.material.snackbar.Snackbar

// The click listeners and the runnable of the station confirmation screen
// (StationConfirmationBaseFragment): each hands its event to the screen's handler for it.
// Which dialog button goes to which handler is read from their arguments (with or without the
// screen) and their names.

class StationHeaderClickListener(private val fragment: StationConfirmationBaseFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) = StationConfirmationBaseFragment.onStationHeaderClicked(fragment)
}

class DismissToastClickListener(private val toast: LDToast, private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(view: View) = StationConfirmationBaseFragment.dismissToast(toast, snackbar)
}

/** The error dialog's positive button: tries the checks again. */
class ErrorDialogPositiveClickListener(private val fragment: StationConfirmationBaseFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.restartConnectivityCheck(fragment, dialog)
}

/** The error dialog's negative button: back to the check layout. */
class ErrorDialogNegativeClickListener(private val fragment: StationConfirmationBaseFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.resetToCheckLayout(fragment, dialog)
}

// A guess: the notice dialog's one button retries; the integration dialog's negative button
// opens the store page.
class NoticeDialogPositiveClickListener(private val fragment: StationConfirmationBaseFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.retryAndDismiss(fragment, dialog)
}

class IntegrationDialogNegativeClickListener(private val fragment: StationConfirmationBaseFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.openPlayStore(fragment, dialog)
}

class IntegrationDialogPositiveClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.updateAppState(dialog)

    companion object {
        @JvmField
        val INSTANCE = IntegrationDialogPositiveClickListener()
    }
}

class SupportDialogPositiveClickListener(private val fragment: StationConfirmationBaseFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.dialPhoneNumber(fragment, dialog)
}

class SupportDialogNegativeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.closeDialog(dialog)

    companion object {
        @JvmField
        val INSTANCE = SupportDialogNegativeClickListener()
    }
}

class NoConnectionDialogPositiveClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = StationConfirmationBaseFragment.dismissDialog(dialog)

    companion object {
        @JvmField
        val INSTANCE = NoConnectionDialogPositiveClickListener()
    }
}

/** Posted to the UI thread once the connectivity check finds a connection. */
class ConnectedStateRunnable(private val fragment: StationConfirmationBaseFragment<*>) : Runnable {
    override fun run() = StationConfirmationBaseFragment.noOp()
}
