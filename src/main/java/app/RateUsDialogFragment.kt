package app

import androidx.fragment.app.DialogFragment

/**
 * The rate-us dialog the station confirmation screen shows (showRateUsDialog), not cancelable.
 * Its content is not in the tree.
 */
class RateUsDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "RateUsDialogFragment"

        @JvmStatic
        fun newInstance(): RateUsDialogFragment = RateUsDialogFragment()
    }
}
