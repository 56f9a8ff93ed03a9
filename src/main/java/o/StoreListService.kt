package o

import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Observable
import retrofit2.Response

/** The stores near a position, as StoreCacheUpdater reads them (ConfigurationReader.serverCache; guess: items are the store locator's StoreResponse). */
interface StoreListService {
    fun getStores(latitude: String, longitude: String, context: Context): Observable<Response<List<StoreResponse>>>
}
