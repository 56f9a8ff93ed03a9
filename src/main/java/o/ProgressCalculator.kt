package o

import android.content.Context

/**
 * The registration progress bar's value at the two phone steps of PhoneVerificationFragment, in
 * percent of the registration steps done up to and including the step, as ReferralCodeFragment
 * counts it. Guess: the tree keeps no step list for these steps; they are taken as the last two of
 * four.
 */
class ProgressCalculator {
    fun numberStepProgress(context: Context): Int = 75

    fun codeStepProgress(context: Context): Int = 100
}
