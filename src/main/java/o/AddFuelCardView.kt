package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import java.util.Calendar

/**
 * The add-fuel-card screen as its presenter sees it: the members o.AddFuelCardFragment implements.
 */
interface AddFuelCardView : BaseView {
    fun showTpinError()

    fun setFinishEnabled(z: Boolean)

    fun setTpinText(str: String?)

    fun showCardNumberError()

    fun showExpiryDateError()

    fun showExpiryDate(calendar: Calendar)

    fun showDialog(title: String, message: String)

    fun onFuelCardAdded()

    fun onEmailVerificationRequired()

    fun clearCode()

    fun resetExpiryDate()
}
