/*
 * Declares the state calls a provider must offer, without implementing them: nearby-store lookups
 * by latitude and longitude, caching their response, refreshing configuration, user-name and
 * points-message text, token and feature checks, and biometric registration. Network results come
 * back as RxJava Single values, so callers subscribe for one result or an error.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional

/** The user, station, location, payment and rewards state that BaseProvider serves (as app.HomeDataProvider does for BaseHomeDataProvider). */
interface AppStateProvider {
    fun fetchStores(lat: Double, lng: Double): Single<StoreResponse>
    fun serializeConfiguration(serializer: ConfigurationSerializer, option: NavigationOption)
    fun refreshConfiguration()
    fun clearFuelCache()
    fun cacheStoreResponse(storeResponse: StoreResponse)
    fun getUserFirstName(): String
    /**
     * Both the list and its entries are nullable, so an implementation must handle a null list and
     * null entries when it picks the label for a points total.
     */
    fun findRangeLabel(ranges: List<RangeLabelConfig.RangeEntry?>?, points: Int): String
    fun isProfileNameEmpty(): Boolean
    fun getEarningsMessage(points: Int): String
    fun isSavedValueEmpty(): Boolean
    fun hasValidToken(): Boolean
    fun hasActiveToken(): Boolean
    fun isConditionalTestEnabled(): Boolean
    fun isFirstLocationAlert(): Boolean
    fun getAppOpenedCount(context: Context): Int
    fun getUnsupportedPaymentStatus(): UnsupportedPaymentStatus
    fun markFirstLocationAlertShown()
    fun isPayloadServiceActive(): Boolean
    fun isDownTimeEnabled(): Boolean
    fun registerBiometrics(body: RegisterBiometricsBody): Single<Result>
    val isAuthRequired: Boolean
    fun isAvailable(): Boolean
    fun isDisconnected(): Boolean
    fun isOnlineValidationEnabled(): Boolean
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, and Optional lets that
     * value be empty, since RxJava 2 forbids null items.
     */
    fun getVariationSubject(): BehaviorSubject<Optional<Boolean>>
}
