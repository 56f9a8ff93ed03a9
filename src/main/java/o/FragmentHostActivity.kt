package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A host activity that shows screens in its R.id.contentFrame and is told when a dialog screen it
 * shows is dismissed (FragmentDismissTask).
 */
abstract class FragmentHostActivity : BaseActivity() {

    /** A dialog screen shown over this host was dismissed. */
    open fun onFragmentDismissed() {
    }

    companion object {
        /**
         * Shows fragment in activity's content frame, as BaseActivity.replaceFragment does, with the
         * transition of the same name as animation.
         */
        @JvmStatic
        fun showFragment(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean, clear: Boolean,
                         animation: AnimationType, tag: String?) {
            replaceFragment(activity, fragment, addToBackStack, clear, TransitionType.valueOf(animation.name), tag)
        }
    }
}
