package o

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

// The registration summary the form opens; it carries the entered details (its screen is not in the tree).
class RegistrationSummaryFragment : Fragment() {
    companion object {
        fun newInstance(firstName: String, phoneNumber: String, lastName: String, email: String, dateOfBirth: String, canNavigateBack: Boolean, addressSuggestion: String, address: String) =
            RegistrationSummaryFragment().apply {
                arguments = bundleOf("firstName" to firstName, "phoneNumber" to phoneNumber, "lastName" to lastName, "email" to email,
                    "dateOfBirth" to dateOfBirth, "canNavigateBack" to canNavigateBack, "addressSuggestion" to addressSuggestion, "address" to address)
            }
    }
}
