package o

import androidx.fragment.app.DialogFragment

/**
 * The rewards screen's pending rewards dialog. Guess: the tree keeps no layout or text for it.
 */
class RewardsDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "RewardsDialogFragment"

        @JvmStatic
        fun newInstance() = RewardsDialogFragment()
    }
}
