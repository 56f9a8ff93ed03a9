package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import o.TransitionType as DeviceBuildType

/**
 * The pump-unlocked screen (Payload and its PayloadSQLiteHelper) as its presenter drives it: where
 * it goes next and its dialogs (the cancel button and the limits are StringAccessor's).
 */
interface PumpUnlockedView : BaseView {
    fun navigateTo(fragment: Fragment, shouldPopBackStack: Boolean, shouldRestart: Boolean, buildType: DeviceBuildType)

    fun showRetryDialog(failureTitle: String, buildErrorMessage: String)

    fun showSettingsDialog(title: String, message: String)

    fun showMessage(dialogText: Context, errorMessage: Int)

    fun showErrorDialog(dialogText: Context)

    fun showDialogAndReturn(dialogText: String, msg: String): AlertDialog

    fun onMessage(message: String, content: String)

    fun onEmpty()

    fun onStatus(message: String, content: String)

    fun dismissPendingDialog()

    fun dismissLoadingDialog()

    fun isReady(): Boolean

    fun markPending()
}
