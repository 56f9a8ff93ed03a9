/*
 * Provides a single shared Observer that ignores both of its arguments and, on every update, makes
 * the same static FRUser call.
 */
package o;

import java.util.Observable;
import java.util.Observer;

import org.forgerock.android.auth.FRUser;

public final class SessionObserver implements Observer {
    public static final SessionObserver INSTANCE = new SessionObserver();

    private SessionObserver() {
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        FRUser.MediaBrowserCompat$CustomActionResultReceiver();
    }
}
