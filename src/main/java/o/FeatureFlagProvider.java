/*
 * Answers pre-order feature questions from LaunchDarkly flags and opens the pre-order screen. The
 * boolean flags default to false, and a LaunchDarklyException also yields false. Downtime is read
 * as a JSON flag and parsed with Gson into SectionDowntime. Opening the screen lazily creates the
 * shared ConfigurationReader and navigates through its navigator. isEnabled and open delegate to
 * the flag and navigation methods.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.io.StringReader;

public final class FeatureFlagProvider implements getToken, ConfigurationToken {
    static FeatureFlagProvider instance;

    public FeatureFlagProvider() {

    }

    @Override
    public final void read(Context context, Boolean z, TransitionType system_model) {
        // This is created on first use so that navigator exists. isValid relies on this having run
        // first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // z goes to the fragment factory, not to navigate.
        ConfigurationReader.instance.navigator.navigate(PreorderFragment.getInstance(context, z), true, false, system_model);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        boolean read = false;
        // If LDClient.get() throws, read stays false, so the feature reports off.
        try {
            read = LDClient.get().boolVariation("enable_preorder", false);
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final boolean write() {
        boolean read = false;
        try {
            // Flag keys mix hyphens and underscores and must match the configured flag names
            // exactly.
            read = LDClient.get().boolVariation("enable-preorder-homescreen-tile", false);
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final boolean read() {
        boolean read = false;
        try {
            read = LDClient.get().boolVariation("enable-preorder-order-again", false);
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final SectionDowntime getDowntime(Context context) {
        try {
            // The flag is read as JSON, with a JSON null as the default.
            LDValue downtimeValue = LDClient.get().jsonValueVariation("enable-pre-order-downtime", LDValue.normalize((LDValue) null));
            Gson gson = new Gson();
            String json = downtimeValue.toJsonString();
            TypeToken typeToken = TypeToken.get(SectionDowntime.class);
            // Gson reads a literal JSON null as null, so an unset flag falls through to the
            // default below.
            Object sectionDowntime = json == null ? null : gson.fromJson(new StringReader(json), typeToken);
            // A flag with no value is no downtime, as when the client is missing.
            if (sectionDowntime != null) {
                return GenericDialogueDetails.wrap(SectionDowntime.class).cast(sectionDowntime);
            }
        } catch (LaunchDarklyException unused) {
        }
        // This default is shared by the no-value case and a LaunchDarklyException. A Gson parse
        // error is not caught and reaches the caller.
        return new SectionDowntime(null, false, null);
    }

    /** The pre-order token (ConfigurationReader.token): held by a signed-in user. */
    @Override
    public final boolean isValid() {
        // Dereferences ConfigurationReader.instance without creating it, so read or open must have
        // run first.
        return ConfigurationReader.instance.userRepository.isLoggedIn();
    }

    @Override
    public final boolean isEnabled() {
        // Mirrors the enable_preorder flag.
        return RemoteActionCompatParcelizer();
    }

    /** The /click-and-collect link opens the pre-order screen. */
    @Override
    public final void open(Context context, boolean addToBackStack, TransitionType transition) {
        // The primitive boolean is autoboxed into read's Boolean parameter.
        read(context, addToBackStack, transition);
    }
}
