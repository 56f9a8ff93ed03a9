package o

import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText

internal class PrefixNumberWriter(private val phoneEntryFragment: PhoneEntryFragment) : Function0<Unit> {
    override fun invoke() {
        (phoneEntryFragment.presenter() as PhoneEntryPresenter).run {
            // Passes number before prefix and always asks for SMS; requireView throws if the
            // fragment has no view.
            submit(
                phoneEntryFragment.requireView().findViewById<TextInputEditText>(R.id.number_edit_text).text.toString(),
                phoneEntryFragment.requireView().findViewById<TextInputEditText>(R.id.prefix_edit_text).text.toString(),
                VerificationMethod.SMS
            )
        }
    }
}
