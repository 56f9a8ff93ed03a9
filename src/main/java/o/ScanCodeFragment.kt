package o

import androidx.fragment.app.Fragment

/**
 * The rewards screen's scan-in-store code screen. Guess: the tree keeps no layout for it.
 */
class ScanCodeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ScanCodeFragment()
    }
}
