package app

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The unlocking-the-pump screen as its presenter drives it: the countdown, the unlocking texts,
 * the applying-rewards carousel, its dialogs and snackbar, and where it goes next.
 */
interface UnlockingView : BaseView {
    fun startCountdown()

    fun stopCountdown()

    fun showUnlocking()

    fun showLoading()

    fun showDone()

    fun navigateTo(fragment: Fragment, direction: SlideDirection)

    fun showAlert(message: String, title: String)

    fun showRetryDialog(message: String, title: String)

    fun showInfoDialog(message: String, title: String)

    fun showDeleteDialog(message: String, title: String)

    fun isLoggedIn(): Boolean

    fun markPendingNavigation()

    fun markPendingRetry()

    fun showRefuelSnackbar(fuelName: String)

    fun dismissSnackbarOnUiThread()

    fun openUrl(url: String)

    fun openBoundary()

    fun showTransactionFailure()

    fun startRecycler()
}
