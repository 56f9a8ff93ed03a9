package util;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Screen tracking: each tracked screen name is published to the presenters that report screen
 * views (a stand-in for the analytics service; nothing leaves the device).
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
    }
}
