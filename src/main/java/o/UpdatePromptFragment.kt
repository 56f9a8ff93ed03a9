package o

import androidx.fragment.app.Fragment

/** Guess: the account module's update prompt screen (AccountModuleImpl); nothing in the tree shows its content. */
class UpdatePromptFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = UpdatePromptFragment()
    }
}
