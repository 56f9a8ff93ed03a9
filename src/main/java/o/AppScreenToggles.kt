package o

import androidx.fragment.app.Fragment

/**
 * The feature toggles ConfigurationReader.featureToggles gives (registered by BPApplication): the
 * screens they show open through the navigator; the payment card rows and the wallet's card loading
 * (WalletRepository) ask whether card updates are checked.
 */
class AppScreenToggles : ScreenToggles {
    override fun showScreen(fragment: Fragment, addToBackStack: Boolean, clear: Boolean, transition: TransitionType) {
        ConfigurationReader.instance.navigator.navigate(fragment, addToBackStack, clear, transition)
    }

    // A guess: no flag or setting in the tree names the card-update check, so it stays off.
    override fun isCardUpdateCheckEnabled(): Boolean = false
}
