package o

import androidx.fragment.app.Fragment

/** The pay-for-fuel transaction complete screen (its presenter is MessageCreator); its view is not in the tree. */
class TransactionCompleteFragment : Fragment() {
    companion object {
        fun newInstance() = TransactionCompleteFragment()
    }
}
