package o

import io.reactivex.functions.Consumer

/**
 * Hands a failed user info request to the gating presenter.
 */
class GatingErrorConsumer(private val presenter: SharePointsGatingPresenterImpl<*>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        SharePointsGatingPresenterImpl.onUserInfoError(presenter)
    }
}
