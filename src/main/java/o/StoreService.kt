package o

import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single

/** The station (store) service the service locator holds as storeService: downtime, pilot sites, nearest store. */
interface StoreService {
    fun getSettings(): SectionDowntime

    fun getPilotSites(): GlobalAppPilotSites?

    fun findStore(latitude: Double, longitude: Double): Single<StoreResponse>
}
