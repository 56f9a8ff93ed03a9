/*
 * Declares what the amount screen asks of its presenter: loading data, checking inputs, reacting
 * to amount, fill-tank and dialog-option changes, and passing the chosen amount on through
 * reviewOrder and proceed.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.google.android.material.textfield.TextInputLayout
import app.FuelAmountType as FuelAmount

/**
 * What the pay-for-fuel amount screen (FuelAmountFragment) asks of its presenter.
 */
interface FuelAmountPresenter : BasePresenter {
    fun loadInitialData()

    fun onViewReady()

    fun loadPaymentMethod(placeholder: String)

    fun refreshPaymentMethods()

    fun refreshWallet()

    fun onResumed()

    fun validateFirstInput(error: CharSequence?)

    /**
     * FuelAmountPresenterImpl enables review only when lastError is null and ignores count.
     */
    fun validateInputs(count: Int, lastError: CharSequence?)

    fun loadVehicleData()

    fun setMileageRequired(required: Boolean)

    fun onReviewOrderClicked()

    fun onAmountClicked(amount: String)

    fun onPaymentMethodClicked()

    /**
     * FuelAmountPresenterImpl branches only on whether amount is a full tank; the other arguments
     * are not read.
     */
    fun reviewOrder(fillTankVisibility: Int, amount: FuelAmount, fillTankEnabled: Boolean, payWith: String, fields: List<TextInputLayout>)

    fun proceed(amount: FuelAmount, payWith: String, fields: List<TextInputLayout>)

    fun defaultAmount(): String

    fun holdAmount(): String

    /**
     * FuelAmountPresenterImpl coerces the parsed value into min..max before showing it.
     */
    fun onAmountSelected(amount: String, min: Int, max: Int)

    fun onFillTankChanged(checked: Boolean, amount: String)

    fun isFillTankForced(): Boolean

    fun onDialogOptionChanged(first: Boolean, checked: Boolean)

    fun onOptionToggled(checked: Boolean)

    fun setReturnDialogHidden(hidden: Boolean)
}
