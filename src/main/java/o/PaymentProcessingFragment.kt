package o

import androidx.fragment.app.Fragment

/**
 * The pay-for-fuel screen after check details, where the payment is processed. Its callers only
 * create it; nothing in the tree names its layout or what it shows, so it has no view yet.
 */
class PaymentProcessingFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): PaymentProcessingFragment = PaymentProcessingFragment()
    }
}
