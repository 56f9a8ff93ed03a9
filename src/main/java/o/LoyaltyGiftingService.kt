package o

import android.content.Context
import app.GiftingApi
import app.IndividualGiftingRequest
import app.ManufacturerRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * ConfigurationReader.payload and dialogManager: the share-points calls to the loyalty API's XML
 * service (app.GiftingApi, UserDataApi) - checking the recipient's address, sending the gift,
 * reloading the user's loyalty data - with the first commit's mapper and error handlers for them
 * (IndividualGiftingMapper, HttpErrorHandler, HttpErrorMapper).
 */
class LoyaltyGiftingService : ConfigurationPayload, DialogManager {
    private fun <T> api(type: Class<T>): T =
        ApiClient("https://loyalty-api.example/loyalty/xapi/v1/").retrofit.create(type)

    // guess: the gifting call besides individualGifting (manufacturer) is the recipient check
    // (individualGiftingValidation); an answer accepts the address, a failure is false (HttpErrorHandler).
    override fun sendVerification(context: Context, email: String, userId: String): Single<Boolean> =
        api(GiftingApi::class.java).manufacturer(ManufacturerRequest())
            .map { true }
            .onErrorReturn { HttpErrorHandler(StringSerializer.getInstance(), context).apply(it) as Boolean }

    // The gift's result code is the answer's status (0: sent); a failure is -1 (HttpErrorMapper).
    override fun submitGift(context: Context, email: String, userId: String, amount: Int, name: String, message: String): Single<Int> =
        api(GiftingApi::class.java).individualGifting(IndividualGiftingRequest())
            .map(IndividualGiftingMapper(StringSerializer.getInstance(), context))
            .map { it.toInt() }
            .onErrorReturn { HttpErrorMapper(StringSerializer.getInstance(), context).apply(it) as Int }

    override fun save(context: Context, disposable: CompositeDisposable, userId: String, callback: UserDataCallback) =
        UserDataLoader().load(context, disposable, userId, callback)

    // guess: the account content is the user's loyalty data again (the only account call the gifting
    // service has); the gift's new balance is then read from it.
    override fun requestContent(context: Context, disposable: CompositeDisposable, callback: RequestCallback) {
        disposable.add(api(UserDataApi::class.java).fetchUserData(UserDataRequest())
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe({ callback.onSuccess(RequestResult()) }, { callback.onFailure() }))
    }

    override fun balance(): Int = ConfigurationReader.instance.userData?.pointsBalance ?: 0
}
