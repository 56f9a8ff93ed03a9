/*
 * Implements getResponseDetails over values fixed at construction: an optional source, two boolean
 * flags, a getRenewalDate and a getSponsor. Most overrides take a saveConfiguration and cast it to
 * setMerchantAccountId, so any other kind of configuration fails with ClassCastException. They
 * then answer with an instanceof check or by passing the configuration to a static helper. Other
 * answers come from fields nested in date or from the constructor values, and the source supplies
 * the item iterable, with a shared fallback. Every field is final, so answers that depend only on
 * these fields stay the same for the object's life.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class getOfferResponse extends getResponseDetails {
    /**
     * May be null, and both RemoteActionCompatParcelizer() and
     * MediaBrowserCompat$CustomActionResultReceiver() handle that case.
     */
    private final SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 source;
    private final boolean enabled;
    private final getRenewalDate date;
    private final getSponsor sponsor;
    public final boolean extended;

    /**
     * Shorter constructor, in which extended defaults to false.
     */
    public getOfferResponse(SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 source, boolean z, getRenewalDate date, getSponsor sponsor) {
        this(source, z, date, sponsor, false);
    }

    @Override // o.getResponseDetails
    public final saveConfiguration IconCompatParcelizer(saveConfiguration configuration) {
        saveConfiguration configuration2;
        Intrinsics.checkNotNullParameter(configuration, "");
        setMerchantAccountId value = (setMerchantAccountId) configuration;
        Intrinsics.checkNotNullParameter(value, "");
        // Only a getAnalyticsUrl gives a result, its MediaBrowserCompat$MediaItem() cast back to
        // saveConfiguration, and any other kind of value gives null.
        if (value instanceof getAnalyticsUrl) {
            configuration2 = (saveConfiguration) ((getAnalyticsUrl) value).MediaBrowserCompat$MediaItem();
        } else {
            configuration2 = null;
        }
        return configuration2;
    }

    @Override // o.getResponseDetails
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        SalesforceUserIdentityRepository$$ExternalSyntheticLambda1 lambda = (SalesforceUserIdentityRepository$$ExternalSyntheticLambda1) obj;
        Intrinsics.checkNotNullParameter(lambda, "");
        // A getLoyaltyRegion whose MediaBrowserCompat$SearchResultReceiver() is true gives true. A
        // setLocationAddress gives true when its read flag is set or the sponsor is
        // TYPE_PARAMETER_BOUNDS, and everything else gives false. For example, a
        // setLocationAddress with read false and that sponsor gives true.
        if (!(lambda instanceof getLoyaltyRegion) || !((getLoyaltyRegion) lambda).MediaBrowserCompat$SearchResultReceiver()) {
            if (lambda instanceof setLocationAddress) {
                SubscriptionResponse values = this.date.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem$1;
                if (((setLocationAddress) lambda).read || this.sponsor == getSponsor.TYPE_PARAMETER_BOUNDS) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // o.getResponseDetails
    public final ConfigurationLoader$Companion MediaBrowserCompat$MediaItem$1() {
        // Returns a shared static value from getSamsungPayMerchantDisplayName; the two casts only
        // change its declared type.
        return (ConfigurationLoader$Companion) (ConfigurationLoader$loadConfiguration$2$1) getSamsungPayMerchantDisplayName.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override // o.getResponseDetails
    public final boolean MediaBrowserCompat$ItemReceiver() {
        return this.enabled;
    }

    @Override // o.getResponseDetails
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        return this.extended;
    }

    @Override // o.getResponseDetails
    public final boolean MediaDescriptionCompat() {
        return this.date.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem$1.read();
    }

    @Override // o.getResponseDetails
    public final Iterable<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> RemoteActionCompatParcelizer() {
        Iterable iterable;
        SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 source = this.source;
        // Falls back to the shared PaymentResultRTMD list when there is no source or when the
        // source's write() returns null.
        if (source == null || (iterable = (Iterable) source.write()) == null) {
            return (List) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
        }
        return iterable;
    }

    @Override // o.getResponseDetails
    public final PromoAcknowledgementRequest read() {
        return (PromoAcknowledgementRequest) this.date.read.RemoteActionCompatParcelizer();
    }

    @Override // o.getResponseDetails
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        Object obj = this.source;
        // True only when the source is of the type checked here and its
        // MediaSessionCompat$QueueItem$1() is non-null; a null source fails the instanceof check
        // and gives false.
        if (!(obj instanceof $r8$lambda$_kV90aABW_x3TPr0ArP5f9Tzrjk) || (($r8$lambda$_kV90aABW_x3TPr0ArP5f9Tzrjk) obj).MediaSessionCompat$QueueItem$1() == null) {
            return false;
        }
        return true;
    }

    @Override // o.getResponseDetails
    public final Iterable<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1> RemoteActionCompatParcelizer(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        // Passes the configuration's items() through getActiveResult.write and casts the outcome
        // to Iterable.
        return (Iterable) getActiveResult.write(((setMerchantAccountId) configuration).items());
    }

    @Override // o.getResponseDetails
    public final serializeEvents MediaBrowserCompat$CustomActionResultReceiver(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        // A null from getBraintreeApiUrl.write gives null; otherwise the value is cast and
        // converted by AuthorizationCallback.IconCompatParcelizer.
        revokeToken token = getBraintreeApiUrl.write((setMerchantAccountId) configuration);
        if (token != null) {
            return AuthorizationCallback.IconCompatParcelizer((CipAccessTokenRepository$$ExternalSyntheticLambda0) token);
        }
        return null;
    }

    @Override // o.getResponseDetails
    public final boolean write(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        // True when the configuration's MediaDescriptionCompat() is a getOffersRequestBody, the
        // wrapper type that always reports itself as a non-nullable type parameter.
        if (((setMerchantAccountId) configuration).MediaDescriptionCompat() instanceof getOffersRequestBody) {
            return true;
        }
        return false;
    }

    @Override // o.getResponseDetails
    public final boolean read(saveConfiguration configuration, saveConfiguration configuration2) {
        Intrinsics.checkNotNullParameter(configuration, "");
        Intrinsics.checkNotNullParameter(configuration2, "");
        // Hands both configurations, cast to setMerchantAccountId, to the object held in
        // date.RemoteActionCompatParcelizer.RatingCompat$1, and returns its answer.
        return this.date.RemoteActionCompatParcelizer.RatingCompat$1.RemoteActionCompatParcelizer((setMerchantAccountId) configuration, (setMerchantAccountId) configuration2);
    }

    @Override // o.getResponseDetails
    public final boolean read(saveConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "");
        return setDisplayFuelSelectionScreen.IconCompatParcelizer((setMerchantAccountId) configuration);
    }

    @Override // o.getResponseDetails
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(ConfigurationLoader configurationLoader) {
        Intrinsics.checkNotNullParameter(configurationLoader, "");
        // Only an Attribute instance counts; null cannot reach this check because of the parameter
        // check above it.
        return configurationLoader instanceof Attribute;
    }

    @Override // o.getResponseDetails
    public final getSponsor IconCompatParcelizer() {
        return this.sponsor;
    }

    @Override // o.getResponseDetails
    public final Reward write() {
        return (Reward) this.date.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public getOfferResponse(SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 source, boolean z, getRenewalDate date, getSponsor sponsor, boolean extended) {
        // date and sponsor are required, while source may be null.
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(sponsor, "");
        this.source = source;
        this.enabled = z;
        this.date = date;
        this.sponsor = sponsor;
        this.extended = extended;
    }
}
