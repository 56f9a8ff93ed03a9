package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * The check-details screen's presenter: shows the station, pump and amount the pay-for-fuel flow
 * kept (AmountDefaults, chooseMileage) and starts the payment when the user pays.
 */
open class CheckDetailsPresenterImpl : BasePresenterImpl<EngagementView>(), IntegrationConfigItem {

    private var paymentMethodTitle = ""

    override fun onViewCreated() {
        view?.sendSelectedAmount()
    }

    override fun onResume() {
    }

    override fun setPaymentMethodTitle(title: String) {
        paymentMethodTitle = title
    }

    override fun loadFuelDetails() {
        // Guess: the unit is left empty; the amount is the pre-authorisation amount as the amount screen kept it.
        view?.showFuelDetails(
            com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache.stationTitle ?: "",
            chooseMileage.pumpNumber(),
            chooseMileage.selectedAmount(),
            ""
        )
    }

    // The card's details are not shown on this screen's rows; nothing in the tree says which ones.
    override fun loadPaymentDetails() {
    }

    // Guess: paying first asks the screen for the signed payload (strong customer authentication).
    override fun onPayClicked() {
        view?.requestSignedPayload()
    }

    override fun getPayloadResponse(): PayloadResponse? = AmountDefaults.payloadResponse

    override fun onSignedPayloadReceived() {
        view?.openPaymentProcessing()
    }

    override fun onAmountSelected(amount: String, details: Map<String, String>) {
        view?.showSelectedAmount(amount)
    }

    override fun navigateTo(fragment: Fragment, transitionType: TransitionType) {
        view?.onFragmentTransition(fragment, true, transitionType)
    }

    // The Cardinal page reports its validation from its own thread.
    override fun validateJwt(jwt: String) {
        view?.popAndOpenPaymentProcessing()
    }
}
