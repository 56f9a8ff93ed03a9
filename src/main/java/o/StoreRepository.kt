package o

import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single

/** The stores behind the station screens: the nearest store, the store feature and its settings. */
interface StoreRepository {
    /** How far, in metres, the user moves before the nearest store is looked up again. */
    fun getLocationRefreshDistance(): Double

    fun findNearestStore(longitude: Double, latitude: Double): Single<StoreResponse>

    fun isStoreFeatureEnabled(): Boolean

    fun getSectionDowntime(): SectionDowntime?

    fun getGlobalAppPilotSites(): GlobalAppPilotSites?
}
