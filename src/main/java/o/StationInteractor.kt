/*
 * Declares the calls a station screen needs: station and nearby-store lookups, location, payment,
 * sign-in and connectivity checks, filter clearing and biometric registration. fetchStations
 * answers through its listener, fetchNearbyStations and register answer as RxJava Singles, and the
 * Boolean checks answer at once.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single

/** The station check-in screen's data and location calls, as its presenter (o/StationPresenter.kt) makes them. */
interface StationInteractor {
    fun fetchStations(listener: ConfigurationSerializer, option: NavigationOption)
    fun stopLocationUpdates()
    fun release()
    /**
     * Takes longitude before latitude, the reverse of StoreService.findStore, so callers must pass
     * the arguments in this order.
     */
    fun fetchNearbyStations(longitude: Double, latitude: Double): Single<StoreResponse>
    fun isConnected(): Boolean
    /**
     * Takes the same StoreResponse type that fetchNearbyStations emits.
     */
    fun saveStore(store: StoreResponse)
    fun isEmptyPump(): Boolean
    /** minuteOfDay: minutes since local midnight. */
    fun currentOpenStatus(stations: List<Station>?, minuteOfDay: Int): Boolean
    fun selectedPumpName(): String?
    fun isOffline(): Boolean
    fun isLocationAllowed(): Boolean
    fun isLocationRequested(): Boolean
    fun isPreferenceSet(): Boolean
    fun isPaymentAvailable(): Boolean
    fun isFuelAvailable(): Boolean
    fun isPaymentModeOn(): Boolean
    fun clearFilter()
    fun isSiteOnline(): Boolean
    fun register(body: RegisterBiometricsBody): Single<Result>
    fun paymentStatus(): UnsupportedPaymentStatus
    fun isLoggedIn(): Boolean
    fun statusText(pendingCount: Int): String?
}
