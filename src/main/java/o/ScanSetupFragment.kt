package o

import androidx.fragment.app.Fragment

/**
 * The set-up screen the rewards screen's scan-in-store opens first. Guess: the tree keeps no layout
 * for it.
 */
class ScanSetupFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ScanSetupFragment()
    }
}
