/*
 * Chooses the ordered list of screen names for registration from two stored flags, and turns a
 * screen's position in that list into a whole percentage. Subclasses supply the three lists,
 * drawing on the screen-name constants declared here.
 */
package o

import android.content.Context
import java.util.ArrayList

abstract class ScreenFlowBase {

    protected abstract fun defaultFlow(): ArrayList<String>
    protected abstract fun socialFlow(): ArrayList<String>
    protected abstract fun paypalFlow(): ArrayList<String>

    protected fun registrationScreen(): String = "REGISTRATION_SCREEN"

    protected fun communicationScreen(): String = "COMMUNICATION_SCREEN"

    /**
     * The private names are used only by the progress methods below.
     */
    private val mobileNumberScreen: String = "MOBILE_NUMBER_SCREEN"
    private val verifyNumberScreen: String = "VERIFY_NUMBER_SCREEN"
    protected fun checkEmailScreen(): String = "CHECK_EMAIL_SCREEN"
    protected fun paypalTermsScreen(): String = "PAYPAL_TERMS_SCREEN"
    private val retryPromoScreen: String = "RETRY_PROMO_SCREEN"
    private val retryReferralScreen: String = "RETRY_REFERRAL_SCREEN"
    private val socialPromoCode: String = "SOCIAL_PROMO_CODE"
    private val paypalPromoScreen: String = "PAYPAL_PROMO_SCREEN"
    val socialTermsScreen: String = "SOCIAL_TERMS_SCREEN"
    val socialReferralCodeScreen: String = "SOCIAL_REFERRAL_CODE_SCREEN"

    fun flowFor(context: Context): ArrayList<String> {
        val isSocialLogin =
                PreferenceStore.getBoolean(context, "is_social_login")
        val isRegisterByPayPal =
                PreferenceStore.getBoolean(context, "is_register_by_paypal")

        // Social login wins: if both flags are set, the social flow is returned.
        return when {
            isSocialLogin -> { socialFlow() }
            isRegisterByPayPal -> { paypalFlow() }
            else -> defaultFlow()
        }
    }

    fun mobileNumberProgress(context: Context): Int {
        val flow = mobileNumberScreen
        val list = flowFor(context)
        // For a screen at index 1 of 4, (1+1)/4*100 gives 50. A missing screen gives indexOf -1,
        // so the result is 0, and an empty list gives 0/0f = NaN, which toInt turns into 0.
        return (((list.indexOf(flow) + 1) / list.size.toFloat()) * 100).toInt()
    }

    fun verifyNumberProgress(context: Context): Int {
        val flow = verifyNumberScreen
        val list = flowFor(context)
        // This is the same percentage calculation as mobileNumberProgress, applied to the verify
        // screen.
        return (((list.indexOf(flow) + 1) / list.size.toFloat()) * 100).toInt()
    }
}
