package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The details screen of one payment method (PaymentMethodsBaseFragment.openPaymentMethodDetails),
 * opened with the method's nickname. Nothing in the tree says what it shows: it holds the nickname
 * it is opened with and shows nothing more.
 */
class PaymentMethodDetailsFragment : Fragment() {

    companion object {
        private const val ARG_NICKNAME = "payment_method_nickname"

        @JvmStatic
        fun newInstance(nickname: String?): PaymentMethodDetailsFragment {
            val fragment = PaymentMethodDetailsFragment()
            fragment.arguments = Bundle().apply { putString(ARG_NICKNAME, nickname) }
            return fragment
        }
    }
}
