package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The presenter of the pay-for-fuel check-details screen (EngagementManifest): the members the
 * screen calls.
 */
interface IntegrationConfigItem : BasePresenter {
    fun onViewCreated()
    fun onResume()
    fun setPaymentMethodTitle(title: String)
    fun loadFuelDetails()
    fun loadPaymentDetails()
    fun onPayClicked()
    fun getPayloadResponse(): PayloadResponse?
    fun onSignedPayloadReceived()
    fun onAmountSelected(amount: String, details: Map<String, String>)
    fun navigateTo(fragment: Fragment, transitionType: TransitionType)
    fun validateJwt(jwt: String)
}
