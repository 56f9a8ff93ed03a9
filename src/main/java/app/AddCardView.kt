package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import o.ContactField
import o.PayloadResponse

/**
 * The card contact-details screen (BaseAddCardDetailsFragment) as its presenter
 * (o.ContactFieldPresenter) drives it.
 */
interface AddCardView : BaseView {
    fun openUrl()
    fun showFieldError(field: ContactField)
    fun clearFieldError(field: ContactField)
    fun setFinishEnabled(enabled: Boolean)
    fun selectedCountry(): String
    fun populate(response: PayloadResponse)
    fun setPhoneNumber(prefix: String, number: String)
    fun closeScreen()
    fun onSubmitSuccess(response: PayloadResponse, position: Int)
    fun showErrorDialog()
    fun showLoading()
    fun hideLoading()
    fun getStringRes(resId: Int): String

    // The presenter also reports these; no screen in the tree reacts to them, so by default nothing happens.
    fun onPaymentCardUpdated() {}
    fun onFieldsPrefilled() {}
    fun clearFieldFocus() {}
    fun showPicker() {}
}
