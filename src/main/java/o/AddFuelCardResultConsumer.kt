/*
 * Success handler for the add request: it ignores the Result contents, tells the view the card was
 * added, hides progress and then requests email verification.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.functions.Consumer as ResponseConsumer

class AddFuelCardResultConsumer(private val presenter: AddFuelCardPresenterImpl) : ResponseConsumer<Result> {

    override fun accept(result: Result) {
        presenter.fuelCardView.onFuelCardAdded()
        presenter.fuelCardView.hideProgress()
        presenter.fuelCardView.onEmailVerificationRequired()
    }
}
