package o;

import android.content.Context;

/**
 * The registration's stored preferences, as AbstractRegistrationHelper.updatePreferences updates
 * them. Guess: no file pins what an update stores, so it stores nothing.
 */
final class RegistrationPreferences {
    private RegistrationPreferences() {
    }

    static void update(Context context) {
    }
}
