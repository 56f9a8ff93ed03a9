package o;

import android.content.Context;

/**
 * The app settings as the app's preferences (PreferenceStore) hold them when a screen loads them;
 * what the SettingsProvider that BPApplication registers returns. A value never stored reads as
 * off, empty or 0.
 */
public final class StoredSettings implements ConfigurationSettings {
    public static final String ENABLED_KEY = "settings_enabled";
    public static final String STORED_VALUE_KEY = "settings_stored_value";
    public static final String REQUEST_VALUE_KEY = "settings_request_value";
    public static final String ENVIRONMENT_NAME_KEY = "settings_environment_name";
    public static final String BASE_URL_KEY = "settings_base_url";
    public static final String DEFAULT_AMOUNT_KEY = "settings_default_amount";
    public static final String TOKEN_KEY = "settings_token";

    private final boolean enabled;
    private final String storedValue;
    private final String requestValue;
    private final String environmentName;
    private final String baseUrl;
    private final int defaultAmount;
    private final String token;

    public StoredSettings(Context context) {
        this.enabled = PreferenceStore.getBoolean(context, ENABLED_KEY);
        String stored = PreferenceStore.getString(context, STORED_VALUE_KEY);
        // PreferenceStore reads a missing key as "": the interface reports no stored value as null.
        this.storedValue = stored.length() == 0 ? null : stored;
        this.requestValue = PreferenceStore.getString(context, REQUEST_VALUE_KEY);
        this.environmentName = PreferenceStore.getString(context, ENVIRONMENT_NAME_KEY);
        this.baseUrl = PreferenceStore.getString(context, BASE_URL_KEY);
        this.defaultAmount = PreferenceStore.getPreferences(context).getInt(DEFAULT_AMOUNT_KEY, 0);
        this.token = PreferenceStore.getString(context, TOKEN_KEY); // guess: nothing stores it yet
    }

    /** The provider BPApplication registers: settings read afresh on every load. */
    public static SettingsProvider provider() {
        return StoredSettings::new;
    }

    @Override public boolean isEnabled() { return enabled; }
    @Override public String getStoredValue() { return storedValue; }
    @Override public String getRequestValue() { return requestValue; }
    @Override public String getEnvironmentName() { return environmentName; }
    @Override public String getBaseUrl() { return baseUrl; }
    @Override public int getDefaultAmount() { return defaultAmount; }
    @Override public String getToken() { return token; }
    @Override public String getLocale(Context context) { return NavigationHelper.INSTANCE.getCurrentLocale(context); }
}
