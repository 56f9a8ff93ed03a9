package o

import android.content.Context

/**
 * Opens the sign-in screens the More menu reaches: promo code and passwordless
 * (ConfigurationReader.authRouter).
 */
interface AuthRouter {
    fun openPromoCode(context: Context, promoCode: String)

    fun openPasswordless(email: String?, token: String?, fromDeepLink: Boolean)
}
