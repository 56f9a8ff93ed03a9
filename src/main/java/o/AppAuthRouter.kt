package o

import android.content.Context
import auth.UserProfile
import com.bp.mobile.bpme.uk.R

/**
 * The sign-in screens the More menu's destinations open (ConfigurationReader.authRouter, registered
 * by BPApplication): the promo code after registration opens the promo-code entry screen for the
 * signed-in user.
 */
class AppAuthRouter : AuthRouter {
    override fun openPromoCode(context: Context, promoCode: String) {
        ConfigurationReader.instance.navigator.navigate(
            PromoCodeFragment.newInstance(
                UserProfile.salesforceId(context),
                UserProfile.userInfo(context)?.email.orEmpty(),
                autofillPromoCode = promoCode
            ), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // The passwordless page is a web page of the sign-in server (auth.ServerSettings' default address),
    // shown in the web screen that leaves once the change succeeds (o.ExtensionApi).
    override fun openPasswordless(email: String?, token: String?, fromDeepLink: Boolean) {
        val context = ConfigurationReader.instance.currentActivity?.get() ?: return
        ConfigurationReader.instance.navigator.navigate(
            ExtensionApi.newInstance(context.getString(R.string.more_passwordless_title), "https://auth.example/am"),
            true, false, TransitionType.SLIDE_RIGHT
        )
    }
}
