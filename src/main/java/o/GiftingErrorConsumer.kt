/*
 * Sends any verification error to the presenter's handler, which shows it as an invalid email.
 */
package o

import io.reactivex.functions.Consumer

class GiftingErrorConsumer(private val presenter: GiftingPresenterImpl) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        GiftingPresenterImpl.onVerificationError(presenter)
    }
}
