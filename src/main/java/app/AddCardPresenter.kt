package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import o.ContactField

/**
 * Presenter of the card contact-details screen (BaseAddCardDetailsFragment); o.ContactFieldPresenter
 * implements it.
 */
interface AddCardPresenter : BasePresenter {
    fun onFieldChanged(text: String, field: ContactField)
    fun onCountrySelected(phonePrefix: String, phoneNumber: String, postcode: String)
    /** Loads the card at this position of the wallet's card list into the form. */
    fun setCountryIndex(payloadId: Int)
    fun submit(payloadId: Int)
    fun openDetails()
    fun onMobilePhoneChanged(phone: String)
    fun onPickerRequested()
}
