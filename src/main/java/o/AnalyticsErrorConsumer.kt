package o

import io.reactivex.functions.Consumer

// Reports a failed account deletion to the view when the request errors.
class AnalyticsErrorConsumer(private val analytics: AnalyticsPresenter) : Consumer<Throwable> {
    /**
     * The throwable is not inspected; every error shows the same failure state.
     */
    override fun accept(t: Throwable) {
        AnalyticsPresenter.handleDeleteError(analytics)
    }
}
