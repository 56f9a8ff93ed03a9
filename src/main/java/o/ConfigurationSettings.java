package o;

/** The app settings the ConfigurationReader locator holds: the values the screens and requests read. */
public interface ConfigurationSettings {
    /** Whether the setting's feature is on. */
    boolean isEnabled();

    /** The value stored for the user, or null when none is. */
    String getStoredValue();

    /** The value sent with identity requests. */
    String getRequestValue();

    /** The name of the environment the app talks to; empty when none is set. */
    String getEnvironmentName();

    /** The base url the rating dialogs load their content from. */
    String getBaseUrl();

    /** The default amount, in the units the screens divide for display. */
    int getDefaultAmount();

    /** guess: the token DeleteCardPresenter sends with its card fetch. */
    String getToken();

    /** The locale DeleteCardPresenter sends with its card fetch. */
    String getLocale(android.content.Context context);
}
