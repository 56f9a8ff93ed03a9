package app

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable

/**
 * What GiftingPresenter asks of the gifting service.
 */
interface GiftingInteractor {
    /** Sends the gift; emits the service's result code, 0 when it went through. */
    fun fetch(recipient: String, amount: Int, message: String, recipientName: String): Single<Int>

    fun fetchSource(context: Context, subscription: CompositeDisposable): SingleSource<Boolean>

    fun source(context: Context, subscription: CompositeDisposable): SingleSource<Boolean>

    fun getBalance(): Int
}
