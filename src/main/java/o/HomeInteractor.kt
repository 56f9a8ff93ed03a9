/*
 * Declares what the home presenter asks of its data layer: location updates, store look-up and
 * selection, configuration, payment status and biometrics registration. Most members are yes-or-no
 * flags that the presenter reads to decide what to show or prompt.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single

/** What the home presenter (MessageCenterInteractionLauncher) asks of its interactor. */
interface HomeInteractor {
    /**
     * The listener is a ConfigurationSerializer, the same type HomePresenterImpl implements to
     * receive location fixes in onLocationChanged.
     */
    fun requestLocationUpdates(listener: ConfigurationSerializer, option: NavigationOption)
    fun stopLocationUpdates()
    fun reload()
    fun refreshToken()
    /**
     * Longitude comes before latitude, the order HomePresenterImpl also uses when it calls
     * findStore.
     */
    fun findStore(longitude: Double, latitude: Double): Single<StoreResponse>
    fun setStore(store: StoreResponse)
    fun getConfiguration(): GlobalAppPilotSites
    fun getPaymentStatus(): UnsupportedPaymentStatus
    fun registerBiometrics(body: RegisterBiometricsBody): Single<Result>
    /**
     * The station getters and getSiteId may return null, so callers must handle a missing station
     * or site.
     */
    fun getSelectedStation(): String?
    fun getStationLabel(station: String?): String?
    fun getSelectedStationName(): String?
    fun getSiteId(index: Int): String?
    fun isSiteStatusEnabled(): Boolean
    /**
     * The flags below are plain checks with no arguments and return a Boolean each time they are
     * called.
     */
    fun isBarcodeBlocked(): Boolean
    fun shouldShowPayloadPrompt(): Boolean
    fun shouldShowRatingPrompt(): Boolean
    fun isPumpBuddyEnabled(): Boolean
    fun isOfflineUser(): Boolean
    fun isReceiptEnabled(): Boolean
    fun canRetryRegistration(): Boolean
    fun isLocationEnabled(): Boolean
    fun isLocationRequested(): Boolean
    fun isGuestMode(): Boolean
}
