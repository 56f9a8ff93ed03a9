package o

import android.os.Bundle

/**
 * The promo-code challenge screen's presenter (o.ChallengePresenter).
 */
interface ChallengeContract {
    fun loadChallenges()
    fun submitPromoCode(promoCode: String)
    fun restoreState(savedInstanceState: Bundle)
}
