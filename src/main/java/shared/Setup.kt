package shared

import android.content.Context

/**
 * What the share-points views need from the app: the screens they open, whether referral and
 * gifting are switched on, whether the user's data is there, and how an error is shown. The app
 * fills it in; until then the views show their disabled layout.
 */
class Setup {
    var dialogManager: DialogManager? = null
    var availabilityChecker: AvailabilityChecker? = null
    lateinit var alertPresenter: AlertPresenter

    interface DialogManager {
        fun isEnabledForReferral(): Boolean
        fun isEnabledForGifting(): Boolean
        fun showReferral(pickupCode: String?)
        fun openReferralScreen(direction: SlideDirection)
        fun openGiftingScreen(direction: SlideDirection, addToBackStack: Boolean, pickupCode: String?)
    }

    fun interface AvailabilityChecker {
        fun isAvailable(context: Context): Boolean
    }

    fun interface AlertPresenter {
        fun showAlert(title: String, message: String)
    }

    companion object {
        @JvmStatic
        var instance: Setup? = null
    }
}
