/*
 * Answers app-state queries from a lazily created shared ConfigurationReader's services,
 * PreferenceStore keys, the PayForFuelCache object and a LaunchDarkly flag. cacheStoreResponse
 * writes a looked-up store into PayForFuelCache. getUnsupportedPaymentStatus later reads that
 * store's externalId, so caching a store should come before that query. Each session call builds a
 * new app.SessionClient from the context; only serializeConfiguration keeps its client. The
 * currency field feeds the earnings message.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Optional

internal abstract class BaseProvider(
    protected val context: Context
) : AppStateProvider {

    /**
     * Currency code passed to formatRounded in getEarningsMessage; public and mutable.
     */
    @JvmField
    var currency = "GBP"
    /**
     * The constructor property holds the same context strongly, so this weak reference is not
     * cleared while the provider itself is reachable.
     */
    private val weakContext = WeakReference(context)

    companion object {
        @JvmField
        var TAG: String = this::class.java.name
    }

    // Creates the shared reader on first use
    private fun configurationReader(): ConfigurationReader {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance
    }

    override fun fetchStores(lat: Double, lng: Double): Single<StoreResponse> =
        configurationReader().storeService.findStore(lat, lng)

    override fun serializeConfiguration(
        serializer: ConfigurationSerializer,
        option: NavigationOption
    ) {
        val builder = app.SessionClient.Builder(weakContext.get()!!)
        val versionSerializer = app.SessionClient(builder.appContext, builder.settings, 0)
        // Only this method stores its client; refreshConfiguration builds a separate one that is
        // not kept.
        cachedSerializer = versionSerializer
        app.SessionClient
            .Request(
                versionSerializer,
                app.ConversationCallback()
            )
            .apply {
                this.listener = option
                forceRefresh = false
            }
            .execute(serializer)
    }

    /**
     * Resets the session of a freshly built client, not the one held in cachedSerializer.
     */
    override fun refreshConfiguration() {
        val builder = app.SessionClient.Builder(weakContext.get()!!)
        app.SessionClient
            .Request(
                app.SessionClient(builder.appContext, builder.settings, 0),
                app.ConversationCallback()
            )
            .session.reset()
    }

    override fun clearFuelCache() {
        PayForFuelCache.run {
            // Only externalId, title and short address are cleared; the mobile, brand and loyalty
            // flags and stationFullAddress keep their last values.
            externalId = ""
            stationTitle = null
            stationAddress = null
        }
    }
    override fun cacheStoreResponse(storeResponse: StoreResponse) {
        val externalId: String = storeResponse.getExternalId()

        DebugLog.debug("Successfully retrieved externalId: " + externalId)

        PayForFuelCache.run {
            this.externalId = externalId
            this.mobileEnabled = storeResponse.getMobileEnabled()
            this.isAmocoFuelBrand = storeResponse.getIsAmocoFuelBrand()
            // A store with an empty name is titled by its first address line, e.g. name "" with
            // address_line_1 "Main Road" gives "Main Road".
            this.stationTitle = if(storeResponse.name.isNotEmpty()) storeResponse.name else storeResponse.address.address_line_1
            this.loyaltyEnabled = storeResponse.getLoyaltySupported()
            val address = run {
                storeResponse.address.let {
                    AddressFormatter.formatShort(it.address_line_1, it.city, it.postal_code)
                }
            }
            val fullAddress = run {
                storeResponse.address.let {
                    AddressFormatter.formatFull(it.address_line_1, it.city, it.postal_code)
                }
            }
            this.stationAddress = address
            this.stationFullAddress = fullAddress
        }
    }
    /**
     * Yields an empty string when no user_info object is stored or it has no first name.
     */
    override fun getUserFirstName(): String =
        (PreferenceStore.getObject(context, "user_info", UserInfoTypeToken().type) as BPmeUserInfo?)
            ?.firstName ?: ""

    // Returns the label of the first entry whose inclusive [min, max] range holds the points
    override fun findRangeLabel(ranges: List<RangeLabelConfig.RangeEntry?>?, points: Int): String {
        if (ranges != null) {
            for (label in ranges) {
                // A null entry or null bound counts as 0, so a null entry matches only 0 points
                // and returns "". With entries [0..99 "Bronze", 100..499 "Silver"], 100 points
                // skips Bronze and returns "Silver", while 500 matches nothing and falls through
                // to "". Overlapping ranges resolve to the earlier entry.
                if ((label?.min?.toInt() ?: 0) <= points && points <= (label?.max?.toInt() ?: 0)) {
                    return label?.label ?: ""
                }
            }
        }
        return ""
    }

    // guess (this and the other calls renamed here): the names BaseHomeDataProvider's same routines call
    override fun isProfileNameEmpty(): Boolean =
        (configurationReader().userSession.getIdentifier() as CharSequence?).isNullOrEmpty()

    /**
     * Any non-zero points, negatives included, produce "worth " plus the rewards point value
     * formatted in currency; points only picks the branch and does not scale the amount.
     */
    override fun getEarningsMessage(points: Int): String = if (points != 0) {
        String.format(
            "worth %s",
            formatRounded(
                configurationReader().rewardsService.getPointValue(), currency
            )
        )
    } else {
        "Visit FuelCo to start earning!"
    }

    override fun isSavedValueEmpty(): Boolean =
        PreferenceStore.getString(weakContext.get(), PreferenceStore.IS_BD_ENABLED).isEmpty()

    override fun hasValidToken() =
        configurationReader().accountStatus?.isEligible() ?: false

    override fun hasActiveToken() =
        configurationReader().accountStatus?.isActive() ?: false

    override fun isConditionalTestEnabled(): Boolean {
        LocationUtils.reset()
        return LocationUtils.isLocationEnabled(context)
    }

    override fun isFirstLocationAlert() = PreferenceStore.getBoolean(
        context, "is_first_interaction_with_location_service_alert"
    )

    override fun getAppOpenedCount(context: Context): Int {
        val currentKey = Interaction.getAppKey(context)
        val counts = PreferenceStore.getMap(context, "app_opened_count", Int::class.javaObjectType)
        // Yields 0 when the app_opened_count map is missing or has no entry for the current app
        // key.
        return if (counts != null && counts.containsKey(currentKey)) counts[currentKey]!! else 0
    }

    override fun getUnsupportedPaymentStatus(): UnsupportedPaymentStatus {
        val externalId = PayForFuelCache.externalId

        val unsupportedMethods: List<UnsupportedPaymentMethod> = configurationReader()
            .paymentService.getUnsupportedPaymentMethods()?.unsupportedPaymentMethods ?: emptyList()

        val payload: PayloadResponse? = configurationReader()
            .paymentService.getSelectedCard(context)

        // Keeps the text after the last '#': "scheme#VISA" gives "VISA", a URI with no '#' is used
        // whole, and a missing card or URI gives "".
        val content = payload?.paymentAccountData
            ?.paymentNetworkTypeUri
            ?.split("#")
            ?.lastOrNull()
            ?: ""

        // Combines the card type, the cached externalId ("" after clearFuelCache) and the
        // unsupported list, which is empty when the service returns none.
        return configurationReader()
            .paymentService
            .getPaymentMethodStatus(content, externalId, unsupportedMethods)
    }

    override fun markFirstLocationAlertShown() {
        PreferenceStore.putBoolean(context,
            "is_first_interaction_with_location_service_alert", true
        )
    }

    override fun isPayloadServiceActive() =
        (configurationReader().conversationService as ConversationFeature?)?.isEnabled() ?: false

    override fun isDownTimeEnabled() =
        configurationReader().storeService.getSettings().enableDownTime

    override fun registerBiometrics(body: RegisterBiometricsBody) =
        PaymentRequests.registerBiometrics(body)

    override val isAuthRequired: Boolean
        get() {
            // True only when biometric setup is enabled, the auth state is neither successful nor
            // pending, and a matching payment card exists; every other case is false.
            return if (configurationReader().paymentService.isBiometricSecuritySetupEnabled()) {
                val authStatus = configurationReader().paymentService.getAuthState(context)
                if (authStatus != AuthStatus.AUTH_SUCCESSFUL && authStatus != AuthStatus.AUTH_PENDING) {
                    configurationReader().paymentService.hasMatchingPaymentCard()
                } else false
            } else false
        }

    override fun isAvailable(): Boolean = true

    override fun isDisconnected(): Boolean {
        ConnectivityReceiver.refresh()
        return !ConnectivityReceiver.isConnected()
    }

    /**
     * Evaluates the flag with a false default, and also returns false when LaunchDarkly throws
     * LaunchDarklyException, as LDClient.get() does before the client is initialized.
     */
    override fun isOnlineValidationEnabled(): Boolean =
        try {
            LDClient.get()
                .boolVariation(
                    "enable-site-online-validation",
                    false
                )
        } catch (e: LaunchDarklyException) {
            false
        }

    /**
     * Each call creates a new subject with no initial value, so callers never share one and a
     * subscriber receives nothing until that same instance emits.
     */
    override fun getVariationSubject() = BehaviorSubject.create<Optional<Boolean>>()

    /**
     * Set by serializeConfiguration to the client it last built; null before the first call.
     */
    private var cachedSerializer: app.SessionClient? = null
}
