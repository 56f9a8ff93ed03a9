/*
 * Implements getClientApiUrl mostly by forwarding each call to a static helper in
 * getClientApiUrl.read or ConfigurationLoader$Companion.RemoteActionCompatParcelizer, passing this
 * where a helper needs a receiver. Its own state is set once in the constructor: an optional
 * launchUrl pairing map, an equality checker, a graph URL object, a client id object and an
 * optional comparison function. The launchUrl equality override combines the default helper, the
 * checker and the map, and IconCompatParcelizer() picks a CardNonce$1 variant by whether the
 * function exists. One override refreshes a stored check result through reflection before
 * delegating, using private decoders that build the member names it needs.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class invalidateClientToken implements getClientApiUrl {
    /**
     * Source table for decodeBytesD, which reads it at a position derived from its offset
     * argument.
     */
    public static final byte[] ENCODED_EMPTY_DATA = new byte[0];
    public static final int ENCODED_SEED_E = 77;
    /**
     * Source table for decodeBytesA; its entries 13 and 19 also serve as that decoder's keys in
     * the check-refresh method, one for the timestamp field's name and one for the result field's
     * name.
     */
    public static final byte[] ENCODED_BYTES_A = new byte[0];
    public static final int ENCODED_SEED_B = 60;
    /**
     * Source table for decodeName; in the check-refresh method, entry 5 is negated to key the
     * helper class name and incremented to key the helper method name.
     */
    private static byte[] ENCODED_NAME_BYTES = new byte[0];
    public static final int ENCODED_SEED = 243;
    /**
     * Character source for decodeString; every char is mapped through a reflected helper before a
     * slice of it is taken.
     */
    private static char[] ENCODED_CHARS = new char[0];
    /**
     * Optional pairing of launchUrl values; when non-null, two URLs also count as equal if either
     * one maps to the other, and null turns this fallback off.
     */
    private final Map<launchUrl, launchUrl> matchingUrls;
    /**
     * Consulted by the launchUrl equality override only after the default helper check has
     * answered no.
     */
    private final getEnvironment.CustomActionResultReceiver equalityChecker;
    /**
     * Handed, with payPalClientId, to whichever CardNonce$1 IconCompatParcelizer() builds.
     */
    private final getGraphQLUrl graphQLUrl;
    private final getGooglePayPayPalClientId payPalClientId;
    /**
     * Nullable; when present, IconCompatParcelizer() builds an invalidateClientToken$read that
     * applies it to setMerchantAccountId pairs through getCustomComparison.
     */
    private final Function2<setMerchantAccountId, setMerchantAccountId, Boolean> customComparison;

    /**
     * Only the checker, graph URL and client id are null-checked; the map and the comparison may
     * be null, and each null turns off its feature. Both are stored by reference after unchecked
     * casts that narrow the wildcard types, so later changes to the caller's map are seen here.
     */
    public invalidateClientToken(Map<launchUrl, ? extends launchUrl> map, getEnvironment.CustomActionResultReceiver equalityChecker, getGraphQLUrl graphQLUrl, getGooglePayPayPalClientId clientId, Function2<? super setMerchantAccountId, ? super setMerchantAccountId, Boolean> comparison) {
        Intrinsics.checkNotNullParameter(equalityChecker, "");
        Intrinsics.checkNotNullParameter(graphQLUrl, "");
        Intrinsics.checkNotNullParameter(clientId, "");
        this.matchingUrls = (Map<launchUrl, launchUrl>) map;
        this.equalityChecker = equalityChecker;
        this.graphQLUrl = graphQLUrl;
        this.payPalClientId = clientId;
        this.customComparison = (Function2<setMerchantAccountId, setMerchantAccountId, Boolean>) comparison;
    }

    /**
     * Without a comparison function the CardNonce$1 comes from
     * getGooglePayAuthorizationFingerprint.read; otherwise it is an invalidateClientToken$read
     * bound to this instance. Both paths pass true, true and the same client id and graph URL.
     */
    public final CardNonce$1 IconCompatParcelizer() {
        if (this.customComparison == null) {
            return getGooglePayAuthorizationFingerprint.read(true, true, (getClientApiUrl) this, this.payPalClientId, this.graphQLUrl);
        }
        return (CardNonce$1) new invalidateClientToken$read(true, true, this, this.payPalClientId, this.graphQLUrl);
    }

    /**
     * This and the other one-line overrides pass their arguments unchanged to the same-shaped
     * static helper in getClientApiUrl.read and return its result, so the behavior for these types
     * is defined there.
     */
    @Override
    public final handleExceptionWithDefaultBehavior RemoteActionCompatParcelizer(ConfigurationLoader configurationLoader) {
        return getClientApiUrl.read.IconCompatParcelizer(configurationLoader);
    }

    @Override
    public final int MediaMetadataCompat(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaDescriptionCompat$1(loadconfiguration);
    }

    @Override
    public final handleExceptionWithDefaultBehavior MediaBrowserCompat$CustomActionResultReceiver(getCachedConfiguration getcachedconfiguration) {
        return getClientApiUrl.read.IconCompatParcelizer(getcachedconfiguration);
    }

    @Override
    public final ConfigurationLoader write(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(loadconfiguration);
    }

    /**
     * Unlike most forwarders, this one also hands this to the helper as its first argument.
     */
    @Override
    public final Configuration$Companion RemoteActionCompatParcelizer(ConfigurationException configurationException) {
        return getClientApiUrl.read.write(this, configurationException);
    }

    @Override
    public final isUnionPayEnabled read(Configuration$Companion companion) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(companion);
    }

    @Override
    public final ConfigurationCache$Companion MediaBrowserCompat$CustomActionResultReceiver(isVenmoEnabled isvenmoenabled) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(isvenmoenabled);
    }

    @Override
    public final boolean MediaDescriptionCompat(ConfigurationException configurationException) {
        return getClientApiUrl.read.IconCompatParcelizer(configurationException);
    }

    @Override
    public final List<getCachedConfiguration> RemoteActionCompatParcelizer(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.write(saveconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem(ConfigurationException configurationException) {
        return getClientApiUrl.read.MediaBrowserCompat$ItemReceiver(configurationException);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException configurationException, ConfigurationException configurationException2) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(configurationException, configurationException2);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(saveConfiguration saveconfiguration, AnalyticsClient analyticsClient) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(saveconfiguration, analyticsClient);
    }

    @Override
    public final boolean write(ConfigurationLoader configurationLoader, loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(configurationLoader, loadconfiguration);
    }

    @Override
    public final ConfigurationLoader read(ConfigurationLoaderCallback configurationLoaderCallback) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(configurationLoaderCallback);
    }

    @Override
    public final isVisaCheckoutEnabled MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException configurationException) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(configurationException);
    }

    @Override
    public final saveConfiguration IconCompatParcelizer(Configuration$Companion companion) {
        return getClientApiUrl.read.IconCompatParcelizer(companion);
    }

    /**
     * The null check is repeated with the same effect as a single one, and this is then viewed as
     * ConfigurationLoader$loadConfiguration$2$1 and ConfigurationLoader$Companion so that the
     * companion helper receives this instance as its receiver.
     */
    @Override
    public final getCachedConfiguration MediaBrowserCompat$CustomActionResultReceiver(access$saveConfigurationToCache cache, int i) {
        Intrinsics.checkNotNullParameter(cache, "");
        // self is only a cast view of this; no new object is made.
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(cache, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) self, cache, i);
    }

    @Override
    public final access$saveConfigurationToCache IconCompatParcelizer(ConfigurationException configurationException) {
        return getClientApiUrl.read.write(configurationException);
    }

    /**
     * Same pattern as above: a null check, then the companion helper decides for the
     * saveConfiguration with this as the receiver.
     */
    @Override
    public final boolean MediaBrowserCompat$MediaItem(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.IconCompatParcelizer((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final getCachedConfiguration write(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.read(saveconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$ItemReceiver(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$MediaItem(loadconfiguration);
    }

    @Override
    public final isThreeDSecureEnabled write(isVenmoEnabled isvenmoenabled) {
        return getClientApiUrl.read.IconCompatParcelizer(isvenmoenabled);
    }

    @Override
    public final boolean RatingCompat(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaMetadataCompat$1(loadconfiguration);
    }

    @Override
    public final getCachedConfiguration RemoteActionCompatParcelizer(saveConfiguration saveconfiguration, int i) {
        return getClientApiUrl.read.read(saveconfiguration, i);
    }

    @Override
    public final List<saveConfiguration> MediaBrowserCompat$CustomActionResultReceiver(ConfigurationLoader configurationLoader) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(configurationLoader);
    }

    @Override
    public final saveConfiguration MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$ItemReceiver(saveconfiguration);
    }

    /**
     * Views this as ClientToken and lets the ClientToken.RemoteActionCompatParcelizer helper
     * produce the result, rather than a getClientApiUrl.read helper.
     */
    @Override
    public final saveConfiguration MediaSessionCompat$QueueItem(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ClientToken.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ClientToken) this, saveconfiguration);
    }

    @Override
    public final Collection<saveConfiguration> MediaBrowserCompat$SearchResultReceiver(ConfigurationException configurationException) {
        // Another forwarder that passes this along with the exception.
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(this, configurationException);
    }

    @Override
    public final Collection<saveConfiguration> MediaSessionCompat$QueueItem(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaSessionCompat$ResultReceiverWrapper$1(loadconfiguration);
    }

    @Override
    public final List<ConfigurationLoader> MediaBrowserCompat$CustomActionResultReceiver(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(loadconfiguration);
    }

    /**
     * Requires both arguments to be non-null and returns null in every case; the cast views of
     * this are built but not passed anywhere.
     */
    @Override
    public final List<ConfigurationException> MediaBrowserCompat$CustomActionResultReceiver(ConfigurationException configurationException, loadConfiguration loadconfiguration) {
        Intrinsics.checkNotNullParameter(configurationException, "");
        Intrinsics.checkNotNullParameter(loadconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationException, "");
        Intrinsics.checkNotNullParameter(loadconfiguration, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) self;
        Intrinsics.checkNotNullParameter(configurationException, "");
        Intrinsics.checkNotNullParameter(loadconfiguration, "");
        return null;
    }

    /**
     * Companion-helper pattern: it maps a saveConfiguration to a loadConfiguration with this as
     * the receiver.
     */
    @Override
    public final loadConfiguration MediaSessionCompat$QueueItem$1(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem$1((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    /**
     * Same overload shape as the access$saveConfigurationToCache variant above, with an exception
     * as input; the int is passed through unchanged.
     */
    @Override
    public final getCachedConfiguration read(ConfigurationException configurationException, int i) {
        Intrinsics.checkNotNullParameter(configurationException, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationException, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) self, configurationException, i);
    }

    @Override
    public final boolean MediaDescriptionCompat(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaDescriptionCompat(loadconfiguration);
    }

    /**
     * Two steps on the companion view: RatingCompat first derives a value from the exception, then
     * MediaMetadataCompat$1 answers for that derived value, not for the exception itself.
     */
    @Override
    public final boolean read(ConfigurationException configurationException) {
        Intrinsics.checkNotNullParameter(configurationException, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationException, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) self;
        Intrinsics.checkNotNullParameter(configurationException, "");
        return companion.MediaMetadataCompat$1(companion.RatingCompat(configurationException));
    }

    /**
     * Companion-helper pattern: it yields a ConfigurationException for the saveConfiguration.
     */
    @Override
    public final ConfigurationException MediaSessionCompat$ResultReceiverWrapper(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final ConfigurationException RemoteActionCompatParcelizer(isVenmoEnabled isvenmoenabled) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(isvenmoenabled);
    }

    @Override
    public final ConfigurationException write(ConfigurationException configurationException, boolean z) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(configurationException, z);
    }

    @Override
    public final ConfigurationException IconCompatParcelizer(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(saveconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem$1(ConfigurationException configurationException) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(configurationException);
    }

    /**
     * Same as the override above, except it calls the companion's
     * MediaBrowserCompat$SearchResultReceiver helper.
     */
    @Override
    public final ConfigurationException MediaSessionCompat$ResultReceiverWrapper$1(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final loadConfiguration RatingCompat(ConfigurationException configurationException) {
        return getClientApiUrl.read.MediaBrowserCompat$SearchResultReceiver(configurationException);
    }

    @Override
    public final boolean MediaBrowserCompat$ItemReceiver(ConfigurationException configurationException) {
        return getClientApiUrl.read.read(configurationException);
    }

    /**
     * Companion-helper pattern for a boolean answer about the saveConfiguration.
     */
    @Override
    public final boolean RatingCompat(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaDescriptionCompat((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$SearchResultReceiver(loadconfiguration);
    }

    /**
     * Decided locally: true exactly when the value is a CardClient$1$2, after null has been
     * rejected.
     */
    @Override
    public final boolean MediaMetadataCompat$1(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return saveconfiguration instanceof CardClient$1$2;
    }

    /**
     * Companion-helper pattern; only the helper's name differs from the neighbouring boolean
     * overrides.
     */
    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final boolean MediaDescriptionCompat$1(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$SearchResultReceiver(saveconfiguration);
    }

    @Override
    public final saveConfiguration MediaBrowserCompat$ItemReceiver(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$MediaItem(saveconfiguration);
    }

    /**
     * Companion-helper pattern, calling the companion helper named write.
     */
    @Override
    public final boolean MediaBrowserCompat$MediaItem$1(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.write((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    /**
     * Companion-helper pattern, calling the single-argument companion RemoteActionCompatParcelizer
     * helper.
     */
    @Override
    public final boolean RatingCompat$1(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    /**
     * Local type test: true only for buildJSON instances.
     */
    @Override
    public final boolean write(Configuration$Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "");
        return companion instanceof buildJSON;
    }

    // Both arguments must be launchUrl; they are equal when the default check, the equality checker or the matching map says so.
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(loadConfiguration loadconfiguration, loadConfiguration loadconfiguration2) {
        Intrinsics.checkNotNullParameter(loadconfiguration, "");
        Intrinsics.checkNotNullParameter(loadconfiguration2, "");
        // A non-launchUrl in either position throws IllegalArgumentException before any equality
        // source is tried.
        if (!(loadconfiguration instanceof launchUrl)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!(loadconfiguration2 instanceof launchUrl)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(loadconfiguration, loadconfiguration2)) {
            return true;
        } else {
            launchUrl launchurl = (launchUrl) loadconfiguration;
            int i = 0;
            // Second source: a true answer from the checker skips the map and returns true at the
            // end of this branch.
            if (!this.equalityChecker.MediaBrowserCompat$CustomActionResultReceiver(launchurl, (launchUrl) loadconfiguration2)) {
                Map<launchUrl, launchUrl> map = this.matchingUrls;
                // With no map, the flag i stays 0 and the method returns false.
                if (map != null) {
                    // Both directions are looked up, so the pairing need not be stored in both
                    // directions.
                    launchUrl launchurl2 = map.get(launchurl);
                    launchUrl launchurl3 = this.matchingUrls.get(loadconfiguration2);
                    // A match means a maps to b or b maps to a. Example with map {A to B}: (A, B)
                    // finds get(A) equal to B; (B, A) finds get(B) null but get(A) equal to B,
                    // which is the first argument; (A, C) finds B not equal to C and get(C) null,
                    // so it returns false.
                    if ((launchurl2 != null && Intrinsics.areEqual((Object) launchurl2, (Object) loadconfiguration2)) || (launchurl3 != null && Intrinsics.areEqual((Object) launchurl3, (Object) launchurl))) {
                        i = 1;
                    }
                }
                if (i != 0) {
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(getCachedConfiguration getcachedconfiguration) {
        return getClientApiUrl.read.write(getcachedconfiguration);
    }

    @Override
    public final saveConfiguration read(ConfigurationLoader configurationLoader) {
        return getClientApiUrl.read.RemoteActionCompatParcelizer(configurationLoader);
    }

    @Override
    public final boolean MediaMetadataCompat(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$MediaItem$1(saveconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Configuration$Companion companion) {
        return getClientApiUrl.read.write(companion);
    }

    /**
     * Forwarder that passes this so the helper can build the nested CardNonce$1.write result for
     * this instance.
     */
    @Override
    public final CardNonce$1.write MediaMetadataCompat$1(ConfigurationException configurationException) {
        return getClientApiUrl.read.IconCompatParcelizer(this, configurationException);
    }

    @Override
    public final isPostalCodeChallengePresent RemoteActionCompatParcelizer(Configuration$Companion companion) {
        return getClientApiUrl.read.read(companion);
    }

    @Override
    public final boolean MediaMetadataCompat$1(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.RatingCompat(loadconfiguration);
    }

    /**
     * Companion-helper pattern that returns an int count or code for the cache value; the argument
     * check is repeated with the same effect as once.
     */
    @Override
    public final int RemoteActionCompatParcelizer(access$saveConfigurationToCache cache) {
        Intrinsics.checkNotNullParameter(cache, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(cache, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.write((ConfigurationLoader$Companion) self, cache);
    }

    @Override
    public final FuelAmountView IconCompatParcelizer(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.read(loadconfiguration);
    }

    @Override
    public final serializeEvents read(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.write(loadconfiguration);
    }

    @Override
    public final FuelAmountView RemoteActionCompatParcelizer(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.IconCompatParcelizer(loadconfiguration);
    }

    /**
     * Passes this and a fixed true as the helper's third argument; what that flag means is defined
     * in the helper.
     */
    @Override
    public final saveConfiguration ParcelableVolumeInfo$1(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.write(this, saveconfiguration, true);
    }

    /**
     * Static accessor used by invalidateClientToken$read to reach the private comparison field;
     * that subclass is built only when the field is non-null.
     */
    public static final Function2 getCustomComparison(invalidateClientToken token) {
        return token.customComparison;
    }

    @Override
    public final ConfigurationException IconCompatParcelizer(ConfigurationException configurationException, isPostalCodeChallengePresent ispostalcodechallengepresent) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(configurationException, ispostalcodechallengepresent);
    }

    @Override
    public final ConfigurationException IconCompatParcelizer(isVenmoEnabled isvenmoenabled) {
        return getClientApiUrl.read.read(isvenmoenabled);
    }

    // Recomputes the stored check result when it is missing or stale, reports differing values, then delegates.
    @Override
    public final ConfigurationException IconCompatParcelizer(isVisaCheckoutEnabled isvisacheckoutenabled) {
        // Checked throwables from the reflective steps are caught at the bottom and rethrown
        // unchanged through sneakyThrow.
        try {
            Object[] checkResult;
            // Labeled blocks: breaking out of cached means the stored result must be rebuilt,
            // while finishing cached reads the stored result and breaks out of resolved, skipping
            // the rebuild.
            resolved: {
                cached: {
                    try {
                        // The holder class comes from getCurrencyCode.write. The platform terms
                        // reduce to fixed values: Color.green(0) is 0, and any priority plus 20
                        // shifted right by 6 is 0. The arguments are therefore 160, char 0 and 22,
                        // the same triple the later holder lookups in this method reduce to.
                        Class holder = (Class) getCurrencyCode.write(Color.green(0) + 160,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                        byte key = (byte) ENCODED_BYTES_A[13];
                        byte keyCopy = (byte) key;
                        Object[] fieldName = new Object[1];
                        decodeBytesA(key, keyCopy, (byte) keyCopy, fieldName);
                        // The stored timestamp is a static long; -1 marks that no result has been
                        // stored yet, so the rebuild path runs.
                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break cached;
                        }
                        int[] classKeys = {};
                        byte[] classMask = {};
                        Object[] className = new Object[1];
                        decodeString(classKeys, false, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodKeys = {};
                        byte[] methodMask = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKeys, false, methodMask, methodName);
                        // The stored result is reused only while the clock method's value is at
                        // most 1853 past the timestamp. Example: with a stored value of 10000, a
                        // clock value of 11853 keeps it and 11854 forces a rebuild.
                        if (timestamp + 1853L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break cached;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the timestamp or the clock surfaces as a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    Class holder = (Class) getCurrencyCode.write(160 - KeyEvent.getDeadChar(0, 0),
                            (char) (TextUtils.lastIndexOf("", '0') + 1), Drawable.resolveOpacity(0, 0) + 22);
                    byte key = (byte) ENCODED_BYTES_A[19];
                    byte keyCopy = (byte) key;
                    Object[] fieldName = new Object[1];
                    decodeBytesA(key, keyCopy, (byte) keyCopy, fieldName);
                    // The result is fresh enough, so the stored Object[] is reused as it is and
                    // the rebuild is skipped.
                    checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break resolved;
                }
                // Rebuild path: a Context comes from a static no-argument method of a class whose
                // name decodeString builds.
                int[] contextKeys = {};
                byte[] contextMask = {};
                Object[] contextClassName = new Object[1];
                decodeString(contextKeys, false, contextMask, contextClassName);
                Class<?> contextSource = Class.forName((String) contextClassName[0]);
                int[] getterKeys = {};
                byte[] getterMask = {};
                Object[] getterName = new Object[1];
                decodeString(getterKeys, true, getterMask, getterName);
                Context context = (Context) contextSource.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                // The application context is preferred; if none is available, the method skips the
                // check and only delegates.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return getClientApiUrl.read.write(isvisacheckoutenabled);
                }
                int code;
                // Computes an int code from this instance through a reflected static helper that
                // takes an Object.
                try {
                    Object[] args = {this};
                    byte key = (byte) -ENCODED_NAME_BYTES[5];
                    byte keyCopy = (byte) key;
                    Object[] className = new Object[1];
                    decodeName(key, keyCopy, (byte) (keyCopy - 1), className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodKey = (byte) (ENCODED_NAME_BYTES[5] + 1);
                    byte methodKeyCopy = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeName(methodKey, methodKeyCopy, (byte) methodKeyCopy, methodName);
                    code = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = code;
                    args[0] = context;
                    // Method objects are cached in the shared map
                    // getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper under fixed int
                    // keys, so the name lookup runs only when the key is absent and later calls
                    // reuse the stored Method.
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1480188594);
                    if (method == null) {
                        // Shifting a timeout right by 16 gives 0 for any value below 65536, so
                        // with ordinary timeouts this lookup also receives 160, char 0 and 22.
                        Class holder = (Class) getCurrencyCode.write(160 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte key = (byte) ENCODED_BYTES_A[13];
                        byte keyCopy = (byte) key;
                        Object[] methodName = new Object[1];
                        decodeBytesA(key, keyCopy, (byte) keyCopy, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1480188594, method);
                    }
                    // The helper, given the Context and the code, yields the Object[] whose slots
                    // 0 and 1 are each read below as an int[].
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderKey = 160 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                Class resultHolder = (Class) getCurrencyCode.write(holderKey,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte resultKey = (byte) ENCODED_BYTES_A[19];
                byte resultKeyCopy = (byte) resultKey;
                Object[] resultField = new Object[1];
                decodeBytesA(resultKey, resultKeyCopy, (byte) resultKeyCopy, resultField);
                // The new result is stored before the timestamp, so a timestamp is written only
                // after its result exists.
                resultHolder.getField((String) resultField[0]).set(null, checkResult);
                long now;
                try {
                    int[] classKeys = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(classKeys, false, classMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodKeys = {};
                    byte[] methodMask = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKeys, false, methodMask, methodName);
                    // The current clock value, read after the result is stored, becomes the
                    // timestamp that later calls compare in the staleness test.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolder = (Class) getCurrencyCode.write((ViewConfiguration.getPressedStateDuration() >> 16) + 160,
                        (char) Gravity.getAbsoluteGravity(0, 0), 22 - TextUtils.getOffsetBefore("", 0));
                byte timeKey = (byte) ENCODED_BYTES_A[13];
                byte timeKeyCopy = (byte) timeKey;
                Object[] timeField = new Object[1];
                decodeBytesA(timeKey, timeKeyCopy, (byte) timeKeyCopy, timeField);
                // Writing the timestamp ends the rebuild; the next call inside the window takes
                // the cached path.
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // Only the first int of each slot is compared; when they are equal, nothing is
            // reported.
            int second = ((int[]) checkResult[1])[0];
            int first = ((int[]) checkResult[0])[0];
            if (first != second) {
                // Wraps the two differing values with the constant 512 and passes the wrapper to
                // access$setMessageManager$p before reporting.
                setVerificationStatus status = new setVerificationStatus(first, second, 512);
                access$setMessageManager$p.RemoteActionCompatParcelizer(status);
                // Moves the wrapper's upper 32 bits into the low half and sets the high half to 7.
                // Example: a long whose upper half is 0x5 gives 0x0000000700000005; a negative
                // long contributes its upper bits unsigned because of the mask.
                long flags = status.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x700000000L;
                Object reporter;
                try {
                    // The reporter comes from a reflected static no-argument method named read,
                    // which is cached the same way.
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
                    if (method == null) {
                        int classKey = 1677 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char classChar = (char) (64205 - TextUtils.indexOf("", '0', 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) getCurrencyCode.write(classKey, classChar,
                                23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("read", null);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The wrapper's messages, a fixed int id, the flags and a null string go to the
                // reporter's reflected four-argument method.
                List<String> messages = status.write;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = flags;
                    args[0] = -1651323447;
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write(Drawable.resolveOpacity(0, 0) + 1651,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Whether or not a mismatch was reported, the result is the helper's value for the
            // argument.
            return getClientApiUrl.read.write(isvisacheckoutenabled);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwarder that passes this along with both exceptions.
     */
    @Override
    public final saveConfiguration IconCompatParcelizer(ConfigurationException configurationException, ConfigurationException configurationException2) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(this, configurationException, configurationException2);
    }

    @Override
    public final int MediaBrowserCompat$CustomActionResultReceiver(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(saveconfiguration);
    }

    @Override
    public final getCachedConfiguration MediaBrowserCompat$CustomActionResultReceiver(isUnionPayEnabled isunionpayenabled) {
        return getClientApiUrl.read.write(isunionpayenabled);
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$MediaItem$1(loadconfiguration);
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem$1(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$ItemReceiver(loadconfiguration);
    }

    /**
     * Companion-helper pattern, calling the companion helper named read.
     */
    @Override
    public final boolean MediaDescriptionCompat(saveConfiguration saveconfiguration) {
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(saveconfiguration, "");
        return ConfigurationLoader$Companion.RemoteActionCompatParcelizer.read((ConfigurationLoader$Companion) self, saveconfiguration);
    }

    @Override
    public final boolean MediaDescriptionCompat$1(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.MediaMetadataCompat(loadconfiguration);
    }

    @Override
    public final boolean RatingCompat$1(loadConfiguration loadconfiguration) {
        return getClientApiUrl.read.RatingCompat$1(loadconfiguration);
    }

    @Override
    public final ConfigurationLoader RemoteActionCompatParcelizer(loadConfiguration loadconfiguration, int i) {
        return getClientApiUrl.read.write(loadconfiguration, i);
    }

    @Override
    public final isVenmoEnabled read(saveConfiguration saveconfiguration) {
        return getClientApiUrl.read.IconCompatParcelizer(saveconfiguration);
    }

    /**
     * Requires a non-null list and lets getGooglePayEnvironment choose the element to return; the
     * cast assumes the helper returns a saveConfiguration.
     */
    @Override
    public final saveConfiguration read(List<? extends saveConfiguration> list) {
        Intrinsics.checkNotNullParameter(list, "");
        return (saveConfiguration) getGooglePayEnvironment.MediaBrowserCompat$CustomActionResultReceiver((List) list);
    }

    @Override
    public final saveConfiguration write(getCachedConfiguration getcachedconfiguration) {
        return getClientApiUrl.read.MediaBrowserCompat$CustomActionResultReceiver(getcachedconfiguration);
    }

    /**
     * Mirrors the two-step override above: the companion's RatingCompat derives a value from the
     * exception, then MediaBrowserCompat$MediaItem$1 answers for that value.
     */
    @Override
    public final boolean write(ConfigurationException configurationException) {
        Intrinsics.checkNotNullParameter(configurationException, "");
        ConfigurationLoader$loadConfiguration$2$1 self = (ConfigurationLoader$loadConfiguration$2$1) this;
        Intrinsics.checkNotNullParameter(configurationException, "");
        ConfigurationLoader$Companion companion = (ConfigurationLoader$Companion) self;
        Intrinsics.checkNotNullParameter(configurationException, "");
        return companion.MediaBrowserCompat$MediaItem$1(companion.RatingCompat(configurationException));
    }

    // Decodes a name from ENCODED_NAME_BYTES into result[0].
    private static void decodeName(short offset, byte seed, short lengthKey, Object[] result) {
        byte[] data = ENCODED_NAME_BYTES;
        // Length and start position are linear in the keys: lengthKey 3 gives 22 bytes, and offset
        // 2 starts reading at position 34.
        int length = lengthKey * 2 + 16;
        int position = offset * 15 + 4;
        // The first output byte is seed plus 105; each later byte adds the next table byte plus 2
        // to the previous one, keeping only the low 8 bits.
        int value = seed + 105;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            int sum = length + position;
            position++;
            value = sum + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // char with that unsigned low 8-bit value.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + delta + 2;
            index = next;
        }
    }

    // Decodes a member name from ENCODED_BYTES_A into result[0].
    private static void decodeBytesA(byte offset, short seed, byte lengthKey, Object[] result) {
        // The first byte is 4 times seed plus 73; each later byte adds the table byte minus 15.
        // The start is 47 minus 44 times offset and the length is 25 times lengthKey plus 20, so
        // offset 1 starts at 3 and lengthKey 1 gives 45 bytes.
        int value = seed * 4 + 73;
        byte[] data = ENCODED_BYTES_A;
        int position = 47 - offset * 44;
        int length = lengthKey * 25 + 20;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = last + position - 15;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // The position advances before each read, so the first table byte used sits one past
            // the start.
            position++;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = value + data[position] - 15;
        }
    }

    // Decodes a method name from ENCODED_EMPTY_DATA into result[0].
    private static void decodeBytesD(int offset, byte lengthKey, short seed, Object[] result) {
        // The start position is 4 times offset plus 4, the length is 1 minus 4 times lengthKey and
        // the first byte is 106 minus seed; each later byte subtracts the next table byte.
        // Example: lengthKey -2 gives 9 bytes.
        int position = offset * 4 + 4;
        int length = 1 - lengthKey * 4;
        byte[] data = ENCODED_EMPTY_DATA;
        int start = 106 - seed;
        byte[] out = new byte[length];
        int acc = length - 1;
        done: {
            int delta;
            int last;
            int index;
            if (data == null) {
                delta = position;
                last = acc;
                index = 0;
            } else {
                int slot = 0;
                out[slot] = (byte) start;
                index = slot + 1;
                // A length of 1 ends here after the first byte, and the table is not read.
                if (slot == acc) {
                    break done;
                }
                delta = data[position];
                last = acc;
                acc = start;
            }
            while (true) {
                position++;
                int slot = index;
                acc += -delta;
                out[slot] = (byte) acc;
                index = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = data[position];
            }
        }
        result[0] = new String(out, 0);
    }

    // Decodes a string from ENCODED_CHARS using the given keys and mask into result[0].
    private static void decodeString(int[] keys, boolean reverse, byte[] mask, Object[] result) {
        try {
            getExposedIin cursor = new getExposedIin();
            // keys holds four ints in order: the start offset in the mapped source, the result
            // length, a per-char subtraction amount and a left-rotation count.
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = ENCODED_CHARS;
            // Each source char is first passed through a reflected int-to-char helper; the whole
            // table is mapped even though only a slice is kept.
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-213006798);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helper = (Class) getCurrencyCode.write((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 1067,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3);
                            byte key = (byte) 0;
                            byte keyCopy = (byte) key;
                            Object[] name = new Object[1];
                            decodeBytesD(key, keyCopy, (byte) keyCopy, name);
                            method = helper.getMethod((String) name[0], int.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // Takes the slice from offset to offset plus length; an out-of-range pair throws, and
            // the outer catch rethrows it.
            System.arraycopy(source, offset, chars, 0, length);
            // With a mask, each char is replaced by one of two reflected two-int helpers, picked
            // per index by whether the mask byte is 1. Each helper receives the current char and
            // the previous output char, which starts at 0.
            if (mask != null) {
                char[] masked = new char[length];
                cursor.RemoteActionCompatParcelizer = 0;
                char previous = '\0';
                while (cursor.RemoteActionCompatParcelizer < length) {
                    if (mask[cursor.RemoteActionCompatParcelizer] == 1) {
                        int position = cursor.RemoteActionCompatParcelizer;
                        char current = chars[cursor.RemoteActionCompatParcelizer];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(675276137);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 735;
                                char classChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class helper = (Class) getCurrencyCode.write(classKey, classChar,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41);
                                byte key = (byte) 0;
                                byte keyCopy = (byte) key;
                                Object[] name = new Object[1];
                                decodeBytesD(key, keyCopy, (byte) (keyCopy + 1), name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = cursor.RemoteActionCompatParcelizer;
                        char current = chars[cursor.RemoteActionCompatParcelizer];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1133479432);
                            if (method == null) {
                                method = ((Class) getCurrencyCode.write(Color.alpha(0) + 2144,
                                        (char) (54077 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                        .getMethod("", int.class, int.class);
                                getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    }
                    // The output char just written becomes the chain input for the next index.
                    previous = masked[cursor.RemoteActionCompatParcelizer];
                    // The cursor field is advanced only by this reflected call, which receives the
                    // cursor twice; the loop ends only if that call moves
                    // RemoteActionCompatParcelizer forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1931871244);
                        if (method == null) {
                            int classKey = 1535 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) getCurrencyCode.write(classKey, classChar,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21))
                                    .getMethod("", Object.class, Object.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1931871244, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = masked;
            }
            int next;
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                next = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                next = 0;
            }
            // Reversal runs after the rotation, so the example above becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.RemoteActionCompatParcelizer = next;
                    if (cursor.RemoteActionCompatParcelizer >= length) {
                        break;
                    }
                    reversed[cursor.RemoteActionCompatParcelizer] = chars[length - cursor.RemoteActionCompatParcelizer - 1];
                    next = cursor.RemoteActionCompatParcelizer + 1;
                }
                chars = reversed;
            }
            // The subtraction runs last and uses keys[2]; with shift 1, b becomes a.
            if (shift > 0) {
                int step = 0;
                while (true) {
                    cursor.RemoteActionCompatParcelizer = step;
                    if (cursor.RemoteActionCompatParcelizer >= length) {
                        break;
                    }
                    chars[cursor.RemoteActionCompatParcelizer] = (char) (chars[cursor.RemoteActionCompatParcelizer] - keys[2]);
                    step = cursor.RemoteActionCompatParcelizer + 1;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself propagates; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
