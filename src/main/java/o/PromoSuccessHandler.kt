/*
 * Any result, true or false, only hides the presenter's loading state.
 */
package o

import io.reactivex.functions.Consumer

class PromoSuccessHandler(private val presenter: ChallengePresenter) : Consumer<Boolean> {
    override fun accept(acknowledged: Boolean) {
        ChallengePresenter.hideLoading(presenter)
    }
}
