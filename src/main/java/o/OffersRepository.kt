package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/** Loads the user's marketing offers (ConfigurationReader.offersRepository); null until registered. */
interface OffersRepository {
    fun fetchOffers(context: Context, subscription: CompositeDisposable, locale: String?, callback: IntegrationConfigCallback)
}
