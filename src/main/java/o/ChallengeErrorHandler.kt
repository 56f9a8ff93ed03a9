/*
 * Passes any throwable it accepts to ChallengePresenter.onLoadError, dropping the throwable
 * itself.
 */
package o

import io.reactivex.functions.Consumer

class ChallengeErrorHandler(private val presenter: ChallengePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ChallengePresenter.onLoadError(presenter)
    }
}
