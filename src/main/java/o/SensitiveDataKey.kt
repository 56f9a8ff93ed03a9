/*
 * Extends BaseView with the calls that set what one screen shows: station picker, amount,
 * payment-method prompt, payment state, unavailability and the continue button.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The pre-authorised amount view that o.VersionHistory drives. */
interface SensitiveDataKey : BaseView {
    fun setStationPickerVisible(visible: Boolean)
    fun showAmount(amount: String)
    fun showAddPaymentMethod()
    fun showState(state: PaymentState)
    fun showUnavailable()
    fun setAmountVisible(visible: Boolean)
    fun setContinueEnabled(enabled: Boolean)
}
