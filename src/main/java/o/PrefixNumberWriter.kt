/*
 * Requests an SMS verification code from the fragment's presenter, using the phone number and
 * prefix currently typed into its two text fields.
 */
package o

import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText

// Guess: the phone-entry fragment and its presenter are the tree's BasePhoneNumberFragment/PhoneEntryPresenter.
internal class PrefixNumberWriter(private val phoneEntryFragment: BasePhoneNumberFragment<*>) : Function0<Unit> {
    override fun invoke() {
        // requireView() throws when the fragment has no view, so invocation must happen while it
        // exists.
        BasePhoneNumberFragment.presenterOf(phoneEntryFragment).run {
            sendVerificationCode(
                phoneEntryFragment.requireView().findViewById<TextInputEditText>(R.id.edit_text_phone_number).text.toString(),
                phoneEntryFragment.requireView().findViewById<TextInputEditText>(R.id.edit_text_prefix).text.toString(),
                VerificationChannel.SMS
            )
        }
    }
}
