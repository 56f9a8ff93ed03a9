/*
 * Reads user data kept in the app's preferences through the given context. It gives the first name
 * from the stored user-info object, the app-open count from a keyed map, and whether a
 * configuration setting is empty. Missing data yields an empty string or 0 rather than null.
 */
package app;
import o.ConfigurationReader;

import o.Interaction;
import o.PreferenceStore;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import java.util.AbstractMap;

public final class UserInfoStore implements UserProfileSource, o.AccountCounter {
    private final Context context;

    public UserInfoStore(Context context) {
        NullChecks.checkParameter((Object) context, "");
        this.context = context;
    }

    @Override
    public final String getUserFirstName() {
        // An absent stored object and a null first name both give an empty string.
        BPmeUserInfo userInfo = (BPmeUserInfo) PreferenceStore.readObject(this.context, "user_info", new UserInfoStore$UserInfoType().getType());
        String firstName = userInfo != null ? userInfo.getFirstName() : null;
        return firstName == null ? "" : firstName;
    }

    @Override
    public final int getAppOpenedCount() {
        Context context = this.context;
        // The count map is keyed by the string this call derives from the context; with no map, or
        // no entry for that key, the count stays 0.
        String key = Interaction.RemoteActionCompatParcelizer(context);
        Object count = 0;
        AbstractMap counts = PreferenceStore.readMap(context, "app_opened_count", Integer.class);
        if (counts != null && counts.containsKey(key)) {
            count = counts.get(key);
        }
        NullChecks.checkExpression(count, "");
        return ((Number) count).intValue();
    }

    /** The usage count the account counter gives: how often the app was opened. */
    @Override
    public final int count() {
        return getAppOpenedCount();
    }

    @Override
    public final boolean isStoredValueEmpty() {
        // Creates the shared ConfigurationReader on first use; a null or zero-length stored value
        // counts as empty.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        CharSequence value = (CharSequence) ConfigurationReader.instance.settings.getStoredValue();
        return value == null || value.length() == 0;
    }
}
