/*
 * Only registerBiometrics and findStore return their result through an RxJava Single, which must
 * be subscribed to; the other members return at once. createStatusSubject hands back a
 * BehaviorSubject, which replays its latest Optional to each new subscriber.
 */
package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import o.ConfigurationSerializer
import o.NavigationOption
import java.util.Optional

/**
 * What the home screen reads and stores: the user, the greeting, the nearest station, location,
 * payment and rewards state. BaseHomeDataProvider implements it.
 */
interface HomeDataProvider {
    fun getUserFirstName(): String
    fun isConversationEnabled(): Boolean
    fun isAccountEligible(): Boolean
    fun isOffline(): Boolean
    fun isUserIdMissing(): Boolean
    fun isFirstLocationServiceAlert(): Boolean
    fun markLocationServiceAlertShown()
    fun isDownTimeEnabled(): Boolean
    /**
     * The only nullable return in the interface, so callers must handle null.
     */
    fun getPilotSites(): GlobalAppPilotSites?
    fun getEarningsText(rateValue: Int): String
    fun resetSession()
    fun clearStationCache()
    fun isLocationEnabled(): Boolean
    fun startSession(name: ConfigurationSerializer, nextScreen: NavigationOption)
    fun getUnsupportedPaymentStatus(): UnsupportedPaymentStatus
    fun createStatusSubject(): BehaviorSubject<Optional<Boolean>>
    /**
     * Takes a StoreResponse that has already been fetched, such as the one findStore emits.
     */
    fun cacheStore(response: StoreResponse)
    fun isBdValueEmpty(): Boolean
    fun isAccountActive(): Boolean
    fun getMinutesOfDay(): Int
    /**
     * Takes a minutes count in the same Int form that getMinutesOfDay returns, so the two can be
     * chained.
     */
    fun getGreeting(minutes: Int): String
    /**
     * The only read here that needs a Context passed in.
     */
    fun getAppOpenedCount(context: Context): Int
    fun registerBiometrics(registerBiometricsBody: RegisterBiometricsBody): Single<Result>
    fun isSiteOnlineValidationEnabled(): Boolean
    fun isAuthenticationNeeded(): Boolean
    fun findStore(priceOurHours: Double, priceOurMins: Double): Single<StoreResponse>
    fun isAvailable(): Boolean
}
