package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The registration step after the referral code (ReferralCodeFragment.openNextScreen). */
object NextFragmentFactory {
    // Guess: the phone-number step (o.HttpHeader), as ProgressCalculator orders the steps.
    @JvmStatic
    fun create(): Fragment = HttpHeader().apply { arguments = Bundle() }
}
