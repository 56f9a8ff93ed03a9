package o;

import android.content.Context;

/**
 * The user's session as the login screen and the pay-for-fuel flow check it; the app registers it
 * on the ConfigurationReader locator.
 */
public interface SessionManager {
    boolean isLoggedIn(Context context);

    boolean isEnabled();

    static SessionManager getInstance() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.encryptionKey;
    }
}
