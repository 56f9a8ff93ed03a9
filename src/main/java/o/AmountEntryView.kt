/*
 * Operations the presenter calls to drive the fuel amount entry screen: it switches between fuel,
 * default, empty and card views, enables controls, shows loading and results, and moves to payment
 * or to other fragments.
 */
package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The fuel amount entry screen as its presenter (Person) drives it. */
interface AmountEntryView : BaseView {
    fun showDefault()
    fun openFuelView()
    fun openDefaultView()
    fun showFullTankOption()
    fun showNoSelection()
    fun showLabel(text: String)
    fun refresh()
    fun setVisible(visible: Boolean)
    fun showNickname(nickname: String?)
    fun setLoading(loading: Boolean)
    fun showCardNumber(number: String)
    fun showReady()
    fun showStatus(status: String)
    fun proceedToPayment(amount: String)
    fun showReminder(amount: String)
    fun selectPosition(position: Int)
    fun showEmpty()
    fun showCardsList()
    fun showPaymentSelector()
    fun showCardSetup()
    fun setButtonEnabled(enabled: Boolean)
    fun openSettings()
    fun showFullTankText()
    fun clearSelection()
    fun resetFields()
    fun showSuccess()
    fun showIcon(resId: Int)
    /**
     * Swaps in the given fragment, using the direction to choose how it slides in.
     */
    fun navigateTo(fragment: Fragment, direction: SlideDirection)
}
