/*
 * Submit callback passed to doIfHasInternetConnectivity. The fragment's PayPal flag picks which
 * presenter request to send, with the number text and getCountryCode as the country. Plain
 * submissions go by SMS.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.uk.R

/**
 * Submits the entered phone number to the presenter of the given fragment.
 */
internal class PhoneSubmitAction(private val fragment: BasePhoneNumberFragment<*>) : () -> Unit {

    override fun invoke() {
        doSubmit()
    }

    fun doSubmit() {
        // The PayPal branch sends the raw text. The other branch strips brackets, hyphens and
        // whitespace, so (012) 345-678 becomes 012345678.
        if (fragment.isFromPayPalRegistration) {
            // Without a nonce nothing is sent, and a missing email goes as an empty string.
            fragment.paypalAccountNonce?.let { paypalAccountNonce ->
                BasePhoneNumberFragment.presenterOf(fragment).sendPayPalVerificationCode(
                    fragment.findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text
                        .toString(),
                    fragment.getCountryCode(),
                    paypalAccountNonce.firstName,
                    paypalAccountNonce.lastName,
                    paypalAccountNonce.email ?: "",
                )
            }
        } else {
            // Number is sent without `()-` and whitespace.
            BasePhoneNumberFragment.presenterOf(fragment).sendVerificationCode(
                fragment.findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text
                    .toString().replace("[()\\-\\s]".toRegex(), ""),
                fragment.getCountryCode(),
                VerificationChannel.SMS,
            )
        }
    }
}
