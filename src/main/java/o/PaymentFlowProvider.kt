package o

import android.content.Context
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The pay-for-fuel flow as PaymentFlowHelper provides it: its bottom-navigation item, its flags
 * (pre-authorisation limit, downtime, pilot sites, monitored distance), the store search, the
 * station-to-pump step and the flow's screens by name.
 */
interface PaymentFlowProvider {
    val payFuelId: Int

    fun read()

    fun write(): Int

    fun isEnabled(): Boolean

    fun getDowntime(): SectionDowntime

    fun getPilotSites(): GlobalAppPilotSites

    fun getMonitoredDistance(): Double

    fun findStores(latitude: Double, longitude: Double): Single<StoreResponse>

    fun showStoreFlow(context: Context, postcode: String, placeId: String, disposables: CompositeDisposable)

    fun getFragment(fragmentName: String): Fragment

    fun setReceiptEnabled(enabled: Boolean)
}
