package o

import android.content.Context

/** The signed-in session the service locator holds as userSession. */
interface UserSessionService {
    /** The user's id; null or empty when none is known. */
    fun getIdentifier(): String?
    /** The signed-in user's profile id (QffVerificationPresenter.loggedProfileId). */
    fun profileId(): String
    /** Sent as login_hint on the partner's sign-in page (OAuthWebFragment). */
    fun loginHint(): String
    /** Stores the user's reward currency (RewardCurrencyFragment resets it to NONE). */
    fun saveRewardCurrency(context: Context, currency: app.RewardCurrency)
}
