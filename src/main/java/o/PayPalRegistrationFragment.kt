package o

import androidx.fragment.app.Fragment

/**
 * The registration screen of the PayPal sign-up flow, which leaving its phone-number screen
 * returns to. The tree has no content for it (no layout or presenter names it): it shows nothing.
 */
class PayPalRegistrationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): PayPalRegistrationFragment = PayPalRegistrationFragment()
    }
}
