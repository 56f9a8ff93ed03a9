/*
 * The screen's presenter drives these to show the chosen amount, fuel and vehicle details and
 * alerts, and to move on to payment processing or back.
 */
package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * What the pay-for-fuel check-details screen (EngagementManifest) shows for its presenter
 * (IntegrationConfigItem).
 */
interface EngagementView : BaseView {
    fun onFragmentTransition(fragment: Fragment, addToBackStack: Boolean, transitionType: TransitionType)
    fun requestSignedPayload()
    fun sendSelectedAmount()
    fun showSelectedAmount(amountLabel: String)
    fun showPaymentImage(resId: Int)
    fun showMissingReceiptInfo()
    fun openPaymentProcessing()
    fun showAlertDialog(title: String, message: String, buttonText: Int)
    fun popAndOpenPaymentProcessing()
    fun popCurrentScreen()
    fun showNoInternetDialog()
    fun setVehicleInformationVisibility(visibility: Int)
    /**
     * LinkedHashMap keeps insertion order, so iterating it yields the entries in the order the
     * presenter put them.
     */
    fun showVehicleInformation(map: LinkedHashMap<String, String>)
    fun showFuelDetails(location: String, pumpNumber: String, amount: String, unit: String)
}
