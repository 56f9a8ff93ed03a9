package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * Links a rewards card to the account from its number and CVV (ConfigurationReader.cardLinkService,
 * as CardLinkPresenter calls it); retry sends the request again and then runs retry.
 */
interface CardLinkService : CardLinkRequests {
    fun execute(context: Context, subscription: CompositeDisposable, cardNumber: String, cvv: String, callback: SendRequestCallback)

    fun retry(context: Context, subscription: CompositeDisposable, retry: Runnable)
}
