package o

import androidx.fragment.app.Fragment

/** Guess: the account module's overview screen (AccountModuleImpl); nothing in the tree shows its content. */
class OverviewFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = OverviewFragment()
    }
}
