/*
 * Presenter contract for phone entry: callbacks for field changes from the fragment, plus two
 * submit paths, a plain verification with a channel or a PayPal one with name and email.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface PhoneEntryPresenter : BasePresenter {
    fun onCountryCodeChanged(countryCode: String)
    fun onPhoneNumberChanged(phoneNumber: String)
    fun sendVerificationCode(
        phoneNumber: String,
        countryCode: String,
        channel: VerificationChannel
    )
    fun sendPayPalVerificationCode(
        phoneNumber: String,
        countryCode: String,
        firstName: String,
        lastName: String,
        email: String
    )
}
