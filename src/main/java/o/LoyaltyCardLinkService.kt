package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * ConfigurationReader.cardLinkService: links the rewards card the user typed to the account, sending
 * the loyalty API the "nacn" body (CardDetails) as the first commit's addUserCardNumber did.
 */
class LoyaltyCardLinkService : CardLinkService {
    override fun execute(context: Context, subscription: CompositeDisposable, cardNumber: String, cvv: String, callback: SendRequestCallback) {
        subscription.add(ConfigurationReader.instance!!.tokenProvider.cachedTokenSingle(context)
            .flatMap { token ->
                val body = CardDetails()
                // guess: "cn" is the user's own loyalty card number, as the account service stores it.
                body.setVirtualCardNumber(PreferenceStore.getString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER))
                body.setPlasticCardNumber(cardNumber)
                body.setCvvCode(cvv)
                // guess: the IDP token is the signed-in user's stored access token.
                body.setIdpToken(token.accessToken)
                ApiClient("https://loyalty-api.example/loyalty/xapi/v1/").retrofit
                    .create(HttpRequestRetryPolicy::class.java).addUserCardNumber(body)
            }
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            // guess: any answer counts as linked (no response body is pinned); any failure shows the
            // generic error, as the first commit's error handler (getAction) did.
            .subscribe({ callback.onSuccess() }, { callback.onError(0) }))
    }

    // guess: codes 31/35 (session expired) want the session refreshed first; no session refresh is
    // built, so the retry runs straight on.
    override fun retry(context: Context, subscription: CompositeDisposable, retry: Runnable) = retry.run()
}
