package o

import android.content.Context
import auth.UserProfile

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

    // Nothing in the tree names the passwordless web page (o.ExtensionApi) address: nothing opens.
    override fun openPasswordless(email: String?, token: String?, fromDeepLink: Boolean) {}
}
