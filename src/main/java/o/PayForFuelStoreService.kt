package o

import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreRequest
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Single
import java.math.BigDecimal

/**
 * The station (store) service (storeService): the pay-for-fuel downtime and pilot-sites flags and the nearest store,
 * as the first commit's PaymentFlowHelper (listed) reads them in getDowntime, getPilotSites and findStores.
 */
class PayForFuelStoreService : StoreService {

    override fun getSettings(): SectionDowntime = try {
        // Guess: the flag's default (PaymentFlowHelper's InteractionClauseCriteria.read(), missing) is downtime off.
        val value = LDClient.get().jsonValueVariation("enable-pay-for-fuel-downtime", LDValue.parse("{\"enableDownTime\":false}"))
        Gson().fromJson(value.toJsonString(), SectionDowntime::class.java)
    } catch (e: LaunchDarklyException) {
        SectionDowntime(null, false, null)
    }

    override fun getPilotSites(): GlobalAppPilotSites? = try {
        val value = LDClient.get().jsonValueVariation("global-app-pilot-sites", null as LDValue?)
        Gson().fromJson(value.toJsonString(), GlobalAppPilotSites::class.java)
    } catch (e: LaunchDarklyException) {
        GlobalAppPilotSites(null)
    }

    /** As PaymentFlowHelper.findStores: the first store, which must have a provider and lie within its radius. */
    override fun findStore(latitude: Double, longitude: Double): Single<StoreResponse> =
        PaymentRequests.fetchStores(StoreRequest(BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude), SEARCH_RADIUS))
            .map { result ->
                (result as Payload.StoreLocator).response.also { if (it.isEmpty()) throw NoStoresFoundException() }
            }
            .map { stores ->
                stores[0].apply { if (providers.isEmpty() || storeDistance() > getRadius()) throw NoStoresFoundException() }
            }

    private companion object {
        /** Guess: PaymentFlowHelper's FlagDefaults.searchRadius (missing). */
        const val SEARCH_RADIUS = 1.0
    }
}
