package o

import android.content.Context

/**
 * The referral-code step of the registration steps, for ReferralCodeFragment's progress bar.
 * Guess: the tree keeps no step list; four steps with this one second, as the fragment's comment
 * counts them and ProgressCalculator takes the phone steps as the last two.
 */
class ReferralCodeStep {
    val stepName = "referral_code"

    fun getStepNames(context: Context) = listOf("details", stepName, "phone_number", "phone_code")
}
