package o;

import android.content.Context;

/** The shared app settings that CardRequestSubscriber refreshes before it emits. */
public final class AppConfig {
    public static AppConfig instance;

    public final Settings settings = new Settings();

    public static final class Settings {
        /** Guess: nothing pins what is refreshed; the callback runs once the refresh is done. */
        public void refresh(Context context, Runnable onDone) {
            onDone.run();
        }
    }
}
