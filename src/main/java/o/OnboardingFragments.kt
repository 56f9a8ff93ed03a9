package o

import androidx.fragment.app.Fragment

/** The screens the phone-verification screen goes on to (PhoneVerificationFragment.navigateToNext). */
object OnboardingFragments {
    /** The placeholder screen a verified user without the wallet route is shown: an empty screen. */
    @JvmStatic
    fun placeholderFragment(): Fragment = Fragment()
}
