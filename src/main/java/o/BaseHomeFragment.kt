package o

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the home screens drawn with Compose. Keeps whether the screen is showing (from onResume
 * to onPause) and the handler that the offline check posts to again while the phone is offline;
 * each home screen below it gives the tile actions, which open screens of other parts.
 */
abstract class BaseHomeFragment : Fragment() {

    private var active: Boolean = false

    private val connectivityHandler: Handler = Handler(Looper.getMainLooper())

    /** Opens the page that tells more about rewards, from the tile shown while rewards are off. */
    protected abstract fun redirectToFindMoreLink()

    /** Opens the rewards screen. */
    protected abstract fun redirectToRewardsScreen()

    /** Shows the rewards card barcode over the home screen. */
    protected abstract fun showBarcodeFragment()

    /** Guess: what the offline check (DelayedActivityCheck) runs once the phone is online again, as HomeFragment's. */
    protected open fun onConnectionRestored() {}

    override fun onResume() {
        super.onResume()
        active = true
    }

    override fun onPause() {
        // An offline check still waiting on the handler stops here.
        active = false
        connectivityHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    companion object {

        @JvmStatic
        fun isFragmentActive(fragment: BaseHomeFragment): Boolean = fragment.active

        @JvmStatic
        fun handler(fragment: BaseHomeFragment): Handler = fragment.connectivityHandler

        @JvmStatic
        fun redirectToFindMoreLink(fragment: BaseHomeFragment) {
            fragment.redirectToFindMoreLink()
        }

        @JvmStatic
        fun redirectToRewardsScreen(fragment: BaseHomeFragment) {
            fragment.redirectToRewardsScreen()
        }

        @JvmStatic
        fun showBarcodeFragment(fragment: BaseHomeFragment) {
            fragment.showBarcodeFragment()
        }

        @JvmStatic
        fun onConnectionRestored(fragment: BaseHomeFragment) {
            fragment.onConnectionRestored()
        }

        /** Runs the pull-to-refresh in the screen's scope: refreshCoroutine keeps the flag up meanwhile. */
        @JvmStatic
        fun refresh(scope: CoroutineScope, fragment: BaseHomeFragment, refreshing: MutableState<Boolean>) {
            scope.launch { fragment.refreshCoroutine(scope, refreshing) }
        }

        @JvmStatic
        fun setRefreshing(refreshing: MutableState<Boolean>, value: Boolean) {
            refreshing.value = value
        }
    }
}
