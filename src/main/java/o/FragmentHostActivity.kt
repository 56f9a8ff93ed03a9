package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A host activity that shows screens in its R.id.contentFrame and is told when a dialog screen it
 * shows is dismissed (FragmentDismissTask); a screen's back handler, when one is set, takes the back press.
 */
abstract class FragmentHostActivity : BaseActivity(), LandingHost {
    private var backHandler: Runnable? = null
    private var actionListener: app.SetupContract.ScreenActionListener? = null

    override fun setListener(listener: app.SetupContract.ScreenActionListener?) {
        actionListener = listener
    }

    /** Removes the screen shown in the content frame and empties the back stack. */
    override fun clearScreen() {
        val manager = supportFragmentManager
        if (manager.isStateSaved) {
            return
        }
        if (manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        currentFragment?.let { manager.beginTransaction().remove(it).commitNow() }
    }

    override fun showBackButton(onBack: Runnable?) {
        backHandler = onBack
    }

    override fun setBackHandler(onBack: Runnable?) {
        backHandler = onBack
    }

    override fun setBackPressHandler(onBack: Runnable?) {
        backHandler = onBack
    }

    override fun setBackPressedListener(onBack: Runnable?) {
        backHandler = onBack
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandler
        if (handler != null) {
            handler.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }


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
