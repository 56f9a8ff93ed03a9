package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.io.StringReader;

public final class FeatureFlagProvider implements getToken {
    static FeatureFlagProvider instance;

    FeatureFlagProvider() {

    }

    @Override
    public final void read(Context context, Boolean z, TransitionType system_model) {
        // Creates the shared ConfigurationReader on first use and reuses it afterwards.
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = new ConfigurationReader();
        }
        ConfigurationReader.read.RemoteActionCompatParcelizer.read(createAdapter.MediaBrowserCompat$CustomActionResultReceiver(context, z), true, false, system_model);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // False is the default passed to the flag lookup, and also the result when
        // LaunchDarklyException is thrown. The two flags below follow the same rule.
        boolean read = false;
        try {
            read = ((LDValue) setUsers.write().MediaBrowserCompat$CustomActionResultReceiver("enable_preorder", LDValue.of(false), true).value).read();
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final boolean write() {
        boolean read = false;
        try {
            read = ((LDValue) setUsers.write().MediaBrowserCompat$CustomActionResultReceiver("enable-preorder-homescreen-tile", LDValue.of(false), true).value).read();
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final boolean read() {
        boolean read = false;
        try {
            read = ((LDValue) setUsers.write().MediaBrowserCompat$CustomActionResultReceiver("enable-preorder-order-again", LDValue.of(false), true).value).read();
        } catch (LaunchDarklyException unused) {
        }
        return read;
    }

    @Override
    public final SectionDowntime RemoteActionCompatParcelizer(Context context) {
        try {
            setUsers users = setUsers.write();
            InteractionClauseCriteria criteria = InteractionClauseCriteria.INSTANCE;
            // The default here is built from the "click & collect" criteria, and the boolean
            // argument is false, unlike the three boolean flags.
            LDValue downtimeValue = (LDValue) users.MediaBrowserCompat$CustomActionResultReceiver("enable-pre-order-downtime", LDValue.MediaBrowserCompat$CustomActionResultReceiver(LDValue.MediaBrowserCompat$CustomActionResultReceiver(InteractionClauseCriteria.read("click & collect"))), false).value;
            Gson gson = new Gson();
            String json = downtimeValue.RatingCompat();
            TypeToken typeToken = TypeToken.get(SectionDowntime.class);
            // A null JSON string yields null instead of being parsed.
            Object sectionDowntime = json == null ? null : gson.fromJson(new StringReader(json), typeToken);
            return (SectionDowntime) GenericDialogueDetails.MediaBrowserCompat$CustomActionResultReceiver(SectionDowntime.class).cast(sectionDowntime);
        } catch (LaunchDarklyException unused) {
            // On failure, returns a downtime object holding nulls and false rather than null.
            return new SectionDowntime(null, false, null);
        }
    }
}
