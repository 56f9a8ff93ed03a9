package app

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import o.TransitionType

/**
 * The station confirmation screen as its presenter drives it: the compatibility check and the
 * confirmation layouts, the station texts, the confirm button and the error and downtime states.
 */
interface StationConfirmationView : BaseView {
    fun showCompatibilityCheckLayout()

    fun showStationConfirmationLayout()

    fun navigateTo(fragment: Fragment, transition: TransitionType)

    fun ellipsizeStationHeader()

    fun setStationHeaderText(text: String)

    fun setProgressVisible(visible: Boolean)

    fun setStationText(text: String)

    fun setConfirmButtonEnabled(enabled: Boolean)

    fun setStationHeaderClickable(clickable: Boolean)

    fun showNoticeDialog()

    fun showIntegrationDialog()

    fun showErrorToast()

    fun showMobileEnableError()

    fun showOfflineSiteError()

    fun sendErrorMessage(title: String, message: String)

    fun onConnectivityAvailable()

    fun onConnectivityLost()

    fun dismissInfoSnackbar()

    fun showNoConnectionDialog()

    fun showSupportDialog()

    fun dismissToastSnackbar()

    fun refreshToastSnackbar()

    fun showDowntime(downtime: SectionDowntime)

    fun hideDowntime()

    fun disableDestroyNotification()

    fun showRateUsDialog()
}
