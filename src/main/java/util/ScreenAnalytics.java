package util;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Screen tracking: each tracked screen name is published to the presenters that report screen
 * views and handed on to o.DeviceTracker, which sends the screen view.
 */
public final class ScreenAnalytics {
    private static final Subject<String> SCREEN_NAMES = BehaviorSubject.<String>create().toSerialized();
    private static int screensCreated;

    private ScreenAnalytics() {
    }

    public static Observable<String> screenNameSubject() {
        return SCREEN_NAMES;
    }

    public static synchronized void onScreenCreated() {
        screensCreated++;
    }

    /**
     * Publishes the screen name; a screen without a name is not published.
     */
    public static void trackScreen(String screenName, Context context) {
        if (screenName != null) {
            SCREEN_NAMES.onNext(screenName);
        }
        // The screen view goes on to the device tracker, which sends it with the screen before it.
        if (context != null) {
            o.DeviceTracker.INSTANCE.trackScreen(screenName, context);
        } else {
            o.DeviceTracker.INSTANCE.setScreen(screenName);
        }
    }
}
