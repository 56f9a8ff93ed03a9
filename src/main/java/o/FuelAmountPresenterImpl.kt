package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import io.reactivex.schedulers.Schedulers
import com.google.android.material.textfield.TextInputLayout
import app.FuelAmountType as FuelAmount
import app.FixedAmount
import app.FullTank as FullTankAmount

/**
 * The pay-for-fuel amount screen's presenter (o.PayWithPointsFragment's): keeps the amount the user
 * picks (whole pounds, or a full tank) and, on review, hands it to check details as
 * chooseMileage.amount ("Full tank" or e.g. "20", which EngagementManifest reads) and opens that
 * screen (EngagementManifest.newInstance()).
 */
open class FuelAmountPresenterImpl : BasePresenterImpl<FuelAmountView>(), FuelAmountPresenter {

    private var amount = ""
    private var fillTank = false
    private var fillTankForced = false

    // Guess: the screen starts on the amount the flow chose before (e.g. coming back from check details).
    // The hold a full tank takes is the flow's maximum pre-authorisation (PaymentFlowHelper.write()).
    override fun loadInitialData() {
        amount = defaultAmount()
        AmountDefaults.updateWriteText(PaymentFlowHelper.write().toString())
    }

    override fun onViewReady() {
        view?.setFillTankMode(if (fillTankForced) FillTankForced else FillTankOptional)
        if (amount.isNotEmpty()) {
            view?.setAmount(amount)
            view?.showCurrency()
        }
        view?.setReviewButtonEnabled(fillTank || amount.isNotEmpty())
    }

    override fun loadPaymentMethod(placeholder: String) {
        view?.showPaymentMethodPlaceholder(placeholder)
    }

    // The wallet's instruments (GET .../wallet/payment-instruments), then the row shows the card they leave chosen.
    override fun refreshPaymentMethods() {
        val context = (view as? Fragment)?.context ?: return
        subscription.add(ConfigurationReader.instance.walletService.loadPaymentInstruments(context)
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({ refreshWallet() }, { }))
    }

    // The card this payment takes: the one confirmed on the payment methods screen, else the wallet's chosen card.
    override fun refreshWallet() {
        val context = (view as? Fragment)?.context ?: return
        val card = AmountDefaults.getCard() ?: ConfigurationReader.instance.walletService.getSelectedCard(context) ?: return
        AmountDefaults.setCard(card)
        view?.showSelectedPaymentMethod(card.nickname?.takeIf { it.isNotEmpty() } ?: card.cardNumber.orEmpty())
    }

    override fun onResumed() {
    }

    override fun validateFirstInput(error: CharSequence?) {
        view?.setReviewButtonEnabled(error == null)
    }

    override fun validateInputs(count: Int, lastError: CharSequence?) {
        view?.setReviewButtonEnabled(lastError == null)
    }

    // No fuel card data source is pinned down in the tree: the fields start empty.
    override fun loadVehicleData() {
    }

    // The mileage field's own validity decides the review button (validateInputs).
    override fun setMileageRequired(required: Boolean) {
    }

    override fun onReviewOrderClicked() {
        view?.reviewOrder()
    }

    override fun onAmountClicked(amount: String) {
        view?.showAmountPicker(amount)
    }

    // The payment methods screen in the pay-for-fuel flow: its confirm keeps the chosen card (AmountDefaults) and comes back.
    override fun onPaymentMethodClicked() {
        ConfigurationReader.instance.walletService.openAddPaymentMethod(true, false, true)
    }

    // Guess: a full tank is pre-authorised at the hold amount, so the user confirms the hold first.
    override fun reviewOrder(fillTankVisibility: Int, amount: FuelAmount, fillTankEnabled: Boolean, payWith: String, fields: List<TextInputLayout>) {
        if (amount is FullTankAmount) {
            view?.showAmountInfoDialog()
        } else {
            view?.proceedToPayment()
        }
    }

    override fun proceed(amount: FuelAmount, payWith: String, fields: List<TextInputLayout>) {
        val chosen = when (amount) {
            is FullTankAmount -> "Full tank"
            is FixedAmount -> amount.amount?.toString() ?: return
        }
        chooseMileage.amount = chosen
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigate(EngagementManifest.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
    }

    override fun defaultAmount(): String = chooseMileage.amount.takeIf { it.toIntOrNull() != null } ?: ""

    override fun holdAmount(): String = AmountDefaults.formattedWriteText()

    // Like the picker's - and + buttons, an amount outside min..max is brought to the nearest end.
    override fun onAmountSelected(amount: String, min: Int, max: Int) {
        this.amount = NumberParser.parseOrDefault(amount, min).coerceIn(min, max).toString()
        view?.setAmount(this.amount)
        view?.showCurrency()
        view?.setReviewButtonEnabled(true)
    }

    override fun onFillTankChanged(checked: Boolean, amount: String) {
        fillTank = checked
        view?.setReviewButtonEnabled(checked || this.amount.isNotEmpty())
    }

    override fun isFillTankForced(): Boolean = fillTankForced

    // The dialogs' "don't show again" boxes and the default-card switch: no store for them is pinned down.
    override fun onDialogOptionChanged(first: Boolean, checked: Boolean) {
    }

    override fun onOptionToggled(checked: Boolean) {
    }

    // Nothing in this flow opens the return-to-app dialog (showReturnToAppDialog), so there is nothing to keep.
    override fun setReturnDialogHidden(hidden: Boolean) {
    }
}
