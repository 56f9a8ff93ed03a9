/*
 * Declares the station check-in work: registering callbacks, starting and stopping location
 * updates, loading sites, rating-prompt bookkeeping, feature and snackbar state, analytics, and
 * fetching a result.
 */
package o

import android.location.Location
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.SiteResource
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single

/** The pay-for-fuel station check-in interactor, with the members BaseFuelStationInteractor implements. */
interface FuelStationInteractor {
    fun setNavigationResultListener(navigationResultListener: NavigationResultListener)
    fun setConversationCallback(conversationCallback: ConversationCallback)
    /**
     * The listener and options go in together. stopLocationUpdates takes neither, so it ends the
     * updates without naming a listener.
     */
    fun startLocationUpdates(listener: ConfigurationSerializer, params: NavigationOption)
    fun stopLocationUpdates()
    /**
     * The location is nullable, so implementers must handle a call with no fix.
     */
    fun onLocationChanged(location: Location?)
    fun clearDisposables()
    /**
     * A null storeResponse must still yield a Boolean answer.
     */
    fun isMobileEnabled(storeResponse: StoreResponse?): Boolean
    fun getNoStationMessage(): String
    fun getNoneSelectedText(): String
    fun shouldShowRating(): Boolean
    /**
     * This method and the next two share the rating prompt's stored state with shouldShowRating.
     */
    fun disableRating()
    fun saveRatingShownTime()
    fun saveRatingShownVersion()
    fun isSessionEnabled(): Boolean
    fun loadSites(fuelPrices: List<SiteResource>?)
    fun isPayAtBayEnable(): Boolean
    fun shouldShowPayForFuelToast(): Boolean
    /**
     * This is paired with notifySystemSnackbarRemoved for the system snackbar's shown state.
     */
    fun resetSystemSnackbarDisplayed()
    fun notifySystemSnackbarRemoved()
    fun trackEvent(event: String, value: String)
    fun trackScreen(screen: String)
    fun trackAction(action: String)
    /**
     * Single delivers either one Result or an error, never several values.
     */
    fun fetchResult(id: String): Single<Result>
    fun isStoreFeatureEnabled(): Boolean
    /**
     * The return type allows null, so callers must handle a missing downtime.
     */
    fun getSectionDowntime(): SectionDowntime?
    fun getGlobalAppPilotSites(): GlobalAppPilotSites?
}
