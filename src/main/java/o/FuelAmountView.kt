/*
 * Declares how a presenter updates the amount screen. FuelAmountPresenterImpl calls each method
 * through a nullable view, so calls are skipped while no view is attached.
 */
package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import app.FuelAmountType as FuelAmount

/**
 * The pay-for-fuel amount screen (FuelAmountFragment) as its presenter drives it: the amount and
 * full-tank switch, the payment method row, the fuel card fields and the screen's dialogs.
 */
interface FuelAmountView : BaseView {
    fun showBottomSheet(fragment: Fragment, onConfirm: BottomSheetListener)

    fun showSelectedPaymentMethod(text: String)

    fun showPaymentMethodUnavailable(text: String)

    fun showFuelCardFields(texts: Array<String>)

    fun reviewOrder()

    fun showAmountPicker(amount: String)

    /**
     * FuelAmountPresenterImpl.reviewOrder calls this for a full-tank amount and proceedToPayment
     * for any other amount.
     */
    fun showAmountInfoDialog()

    fun proceedToPayment()

    fun confirmAndShowAmountPicker(amount: String)

    /**
     * onViewReady passes FillTankForced or FillTankOptional, depending on the presenter's
     * fillTankForced flag.
     */
    fun setFillTankMode(mode: FillTankMode)

    fun setFillTankChecked(checked: Boolean)

    fun showTopUpErrorToast()

    fun navigateAway()

    fun showInfoCaption()

    fun setPaymentMethodIcon(resId: Int)

    fun clearInputError(index: Int)

    fun resetFirstInputError()

    fun showInfoAlert()

    fun showStatus()

    fun hideStatus()

    /**
     * It is enabled when fill tank is on or an amount is set, or when the latest input error is
     * null.
     */
    fun setReviewButtonEnabled(enabled: Boolean)

    fun clearCurrency()

    fun showCardErrorToast()

    fun showCardSaveErrorToast()

    fun setAmount(text: String)

    /**
     * FuelAmountPresenterImpl calls this straight after setAmount with a non-empty amount.
     */
    fun showCurrency()

    fun showReturnToAppDialog()

    fun showPaymentMethodPlaceholder(text: String)

    fun setDefaultCardSwitchVisible(visible: Boolean)

    fun loadKeyProvider()
}
