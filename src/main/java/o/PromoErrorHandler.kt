/*
 * Any error, whatever the throwable, shows the presenter's error for this promo code.
 */
package o

import io.reactivex.functions.Consumer

class PromoErrorHandler(private val presenter: ChallengePresenter, private val promoCode: String) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ChallengePresenter.showError(presenter, promoCode)
    }
}
