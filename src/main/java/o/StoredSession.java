package o;

import android.content.Context;

/**
 * The session as this device keeps it: signed in while a session key is stored in the preferences
 * (logout removes it, see RemoveSessionKeyAction and ResetAccountAction); enabled while the
 * ConfigurationReader's session flag is set to true. Its id, as the request logs name it, is the stored
 * session key.
 */
public final class StoredSession implements SessionManager, SessionIdSource {
    @Override
    public boolean isLoggedIn(Context context) {
        return !PreferenceStore.getString(context, PreferenceStore.SESSION_KEY).isEmpty();
    }

    @Override
    public boolean isEnabled() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return Boolean.TRUE.equals(ConfigurationReader.instance.sessionFlag.get());
    }

    @Override
    public String getSessionId() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return PreferenceStore.getString(ConfigurationReader.instance.appInfoProvider.getAppContext(), PreferenceStore.SESSION_KEY);
    }
}
