/*
 * Fetches the stores near a coordinate and the store found at that coordinate, pairs them, and
 * emits the pair to a flow. Fetch.run builds both requests, zips them, subscribes on the io
 * scheduler and observes on the ui scheduler, then suspends on a CompletableDeferred. On success,
 * the found store is written to a shared in-memory cache and to storage before the deferred
 * completes. On failure, parts of the cache are cleared and the error is rethrown from the await.
 */
package o

import retrofit2.Response as ApiResponse
import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.model.StoreResponseCache
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class StoreCacheUpdater(private val schedulerProvider: BaseSchedulerProvider, private val context: Context) {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the name is the
         * companion's class name rather than StoreCacheUpdater's.
         */
        val TAG: String = this::class.java.name
        /**
         * Resets only the id, title and short address; mobileEnabled, loyaltyEnabled and the full
         * address keep their values.
         */
        fun clearCache() {
            PayForFuelCache.externalId = ""
            PayForFuelCache.stationTitle = null
            PayForFuelCache.stationAddress = null
        }

        fun saveStoreResponse(storeCacheUpdater: StoreCacheUpdater, response: StoreResponse) {
            val externalId = response.getExternalId()
            DebugLog.debug("Successfully retrieved externalId: $externalId")
            PayForFuelCache.externalId = externalId
            PayForFuelCache.mobileEnabled = response.getMobileEnabled()
            PayForFuelCache.isAmocoFuelBrand = response.getIsAmocoFuelBrand()
            // An empty name falls back to the first address line.
            PayForFuelCache.stationTitle = if (response.name.isNotEmpty()) response.name else response.address.address_line_1
            PayForFuelCache.loyaltyEnabled = response.getLoyaltySupported()
            PayForFuelCache.stationAddress =
                AddressFormatter.formatShort(
                    response.address.address_line_1,
                    response.address.city,
                    response.address.postal_code
                )
            PayForFuelCache.stationFullAddress =
                AddressFormatter.formatFull(
                    response.address.address_line_1,
                    response.address.city,
                    response.address.postal_code
                )
            // Nullable address parts become empty strings in the stored copy, while the fields
            // above receive them unchanged.
            val storeResponseCache = StoreResponseCache(
                response.getExternalId(),
                response.name,
                response.address.city ?: "",
                response.address.address_line_1 ?: "",
                response.address.postal_code ?: ""
            )
            OsBuild.save(storeCacheUpdater.context, storeResponseCache)
        }

        /**
         * An unsuccessful response or a missing body becomes an empty list, so this step emits a
         * value instead of an error.
         */
        private fun extractList(response: ApiResponse<List<StoreResponse>>): ObservableSource<List<StoreResponse>> {
            return Observable.just(
                if (response.raw().isSuccessful && null != response.body()) response.body()!! else emptyList()
            )
        }

        /**
         * Clears the cache before failing the deferred, so the awaiting run resumes by throwing t.
         */
        private fun onError(
            storeCacheUpdater: StoreCacheUpdater,
            e: CompletableDeferred<NavigateToLinkInteractionTypeConverter>,
            t: Throwable
        ) {
            clearCache()
            e.completeExceptionally(t)
        }
    }

    // Loads the nearby stores and the store at the given position, caches the store and emits both.
    class Fetch(private val lat: Double, private val lon: Double, private val owner: StoreCacheUpdater) {
        suspend fun run(collector: FlowCollector<NavigateToLinkInteractionTypeConverter>) {
            val e = CompletableDeferred<NavigateToLinkInteractionTypeConverter>()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val observable1: Observable<List<StoreResponse>> =
                ConfigurationReader.instance!!.serverCache.getStores(lat.toString(), lon.toString(), owner.context)
                    .flatMap { extractList(it) }
                    .onErrorReturnItem(emptyList())
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val observable2: Observable<StoreResponse> =
                ConfigurationReader.instance!!.storeService.findStore(lat, lon)!!.toObservable()
            // zip emits once both sources have emitted; an error from either source goes to the
            // error handler.
            Observable.zip(
                observable1,
                observable2,
                object : BiFunction<List<StoreResponse>, StoreResponse, NavigateToLinkInteractionTypeConverter> {
                    override fun apply(t1: List<StoreResponse>, t2: StoreResponse): NavigateToLinkInteractionTypeConverter {
                        // Arguments are passed as lon, lat, the found store, then the nearby list.
                        return NavigateToLinkInteractionTypeConverter(lon, lat, t2, t1)
                    }
                })
                .subscribeOn(owner.schedulerProvider.io())
                .observeOn(owner.schedulerProvider.ui())
                .subscribe({
                    // Caching runs on the ui scheduler before e completes, so the store is saved
                    // before the value is emitted.
                    saveStoreResponse(owner, it.storeResponse)
                    e.complete(it)
                }) {
                    onError(owner, e, it)
                }
            // Emits the paired result, or rethrows the error passed to completeExceptionally.
            collector.emit(e.await())
        }
    }
}
