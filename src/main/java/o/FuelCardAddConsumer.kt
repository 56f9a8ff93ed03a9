/*
 * Success-and-error callback for the add-fuel-card request of AddFuelCardPresenterImpl, which
 * works through the presenter's interactor, view and subscription. An accepted FuelCardAdded
 * clears the saved cards, then starts a fuel card refresh on the io scheduler and observes it on
 * the ui scheduler. Its outcome goes to AddFuelCardResultConsumer or ReloadFuelCardsErrorConsumer.
 * A rejected payload hides progress and shows a failure dialog. HTTP errors store their status
 * code through saveCardDetails and then report an error code, while other ResponseErrors only
 * store their code.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import io.reactivex.functions.Consumer

class FuelCardAddConsumer(private val presenter: AddFuelCardPresenterImpl) : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException for a non-Result value, and it lets the when below
        // match against Result subtypes.
        t as Result
        with(presenter) {
            when (t) {
                is Payload.FuelCardAdded -> {
                    if (t.response.isSuccessCodeValid()) {
                        // Saved cards are cleared before the refresh starts, and the refresh's
                        // disposable is added to the presenter's subscription container.
                        interactor.clearSavedCards(context)
                        subscription.add(interactor.refreshFuelCards(context)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .subscribe(AddFuelCardResultConsumer(presenter), ReloadFuelCardsErrorConsumer(presenter)))
                    } else {
                        LogWrapper.log(null)
                        fuelCardView.hideProgress()
                        fuelCardView.showDialog("Addition Failed", "There was a problem adding your fuel card, please try again or contact your Fleet Manager")
                    }
                }
                is ResponseError.HttpError -> {
                    LogWrapper.log(null)
                    t as ResponseError.HttpError
                    fuelCardView.hideProgress()
                    val code = t.code
                    interactor.saveCardDetails(context, Interaction.salesforceUserId(context), TimeFormatter.currentTimestamp(), code.toString())
                    // The last reported error code is passed on
                    if (t.errorResponse != null && t.errorResponse.errors != null) {
                        val errors = t.errorResponse.errors!!
                        if (errors.isNotEmpty()) {
                            // An empty error list or a missing error body leads to
                            // reportAddError(null).
                            reportAddError(errors[errors.size - 1].code)
                        } else {
                            reportAddError(null as String?)
                        }
                    } else {
                        reportAddError(null)
                    }
                }
                is ResponseError -> {
                    LogWrapper.log(null)
                    interactor.saveCardDetails(context, Interaction.salesforceUserId(context), TimeFormatter.currentTimestamp(), (t as ResponseError).code.toString())
                }
                else -> {}
            }
        }
    }
}
