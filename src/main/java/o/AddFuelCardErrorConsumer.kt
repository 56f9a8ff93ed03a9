/*
 * Error callback for the add-fuel-card request of AddFuelCardPresenterImpl: the value is cast to
 * Throwable, and an HttpException's status code is stored through saveCardDetails with the user id
 * and the current timestamp.
 */
package o

import io.reactivex.functions.Consumer
import retrofit2.HttpException

class AddFuelCardErrorConsumer(private val presenter: AddFuelCardPresenterImpl) : Consumer<Any> {
    override fun accept(t: Any) {
        with(presenter) {
            // A value that is not a Throwable throws ClassCastException here, before any logging
            // or reporting.
            val t = t as Throwable
            t.message
            // Only HTTP failures report a status code, and every error ends in
            // reportAddError(null).
            if (t is HttpException) {
                val code = t.code()
                interactor.saveCardDetails(context, Interaction.salesforceUserId(context), TimeFormatter.currentTimestamp(),
                        code.toString())
            }
            LogWrapper.log(null)
            reportAddError(null)
        }
    }
}
