package o

import android.content.Context
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

/**
 * Links a rewards card to the account from its number and CVV (ConfigurationReader.cardLinkService,
 * as CardLinkPresenter calls it); retry sends the request again and then runs retry.
 */
interface CardLinkService {
    fun execute(context: Context, subscription: CompositeDisposable, cardNumber: String, cvv: String, callback: SendRequestCallback)

    fun retry(context: Context, subscription: CompositeDisposable, retry: Runnable)

    // ServicePresenter's calls; nothing in the tree pins what they send, and no service here does it.
    fun write(context: Context, cardNumber: String, subscription: CompositeDisposable, callback: CardLinkCallback): Unit = throw UnsupportedOperationException()

    fun read(context: Context, subscription: CompositeDisposable, callback: SendRequestCallback): Unit = throw UnsupportedOperationException()

    fun confirmLink(context: Context, code: String): Completable = throw UnsupportedOperationException()
}
