/*
 * Declares the data operations behind the station details presenter. These cover loading a site as
 * a Single of Result, keeping the site id, state, resources and location, and clearing caches and
 * pending values. They also answer readiness, session, notification and update queries.
 */
package presentation

import android.location.Location
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.SiteResource
import io.reactivex.Single
import o.ConfigurationSerializer
import o.NavigationOption

/** The station details presenter's data: the site and its pumps, the location and the payment session state. */
interface ConversationInteractor {
    fun updateLocation(location: Location)
    fun getCurrentId(): String
    fun load(siteId: String): Single<Result>
    fun saveState(state: String, siteId: String)
    fun getSelectedPump(): String
    fun saveSiteId(siteId: String)
    fun saveSiteResources(resources: List<SiteResource>)
    fun clearPendingValue(siteId: String)
    fun clearCache()
    fun clearPending()
    fun reloadPumps()
    fun reloadStatus()
    /**
     * Returns Unit, so results reach the caller only through the given listener.
     */
    fun sendConfig(listener: ConfigurationSerializer, option: NavigationOption)
    /**
     * Scoped to a site id, while getSelectedPump takes no site.
     */
    fun hasSelectedPump(siteId: String): Boolean
    fun getConfig(): GlobalAppPilotSites
    fun getDowntime(): SectionDowntime
    fun isReady(): Boolean
    fun hasSession(): Boolean
    fun hasNotification(): Boolean
    fun resetSession()
    fun clearError()
    fun markSeen()
    fun hasPendingNotification(): Boolean
    fun shouldShowUpdate(): Boolean
}
