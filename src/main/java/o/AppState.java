package o;

/**
 * State the screens share for the life of the process: the settings the screen in front loaded
 * (through ConfigurationReader.settingsProvider) and whether a screen that tracks itself is active.
 */
public final class AppState {

    public static AppState instance;

    /** The settings loaded for the screen in front. */
    public final Settings settings = new Settings();

    /** Set while a screen that tracks itself is shown; cleared when it is destroyed. */
    public boolean screenActive;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /** The settings loaded last, or null before a screen has loaded them. */
    public static ConfigurationSettings current() {
        return getInstance().settings.current;
    }

    /** Holds the settings loaded last. */
    public static final class Settings {
        public ConfigurationSettings current;
    }
}
