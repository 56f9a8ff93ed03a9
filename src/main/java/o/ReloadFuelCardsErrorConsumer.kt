package o

import io.reactivex.functions.Consumer

/**
 * The card was added but the card list could not be fetched again: the screen ends as after a
 * reload (guess: the same end as AddFuelCardResultConsumer, without marking the card added).
 */
class ReloadFuelCardsErrorConsumer(private val presenter: AddFuelCardPresenterImpl) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.onAddFuelCardError()
    }
}
