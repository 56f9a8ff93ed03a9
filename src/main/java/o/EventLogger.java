package o;

import android.content.Context;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Analytics events of user actions: each event name is published to the observers of events (a
 * stand-in for the analytics service; nothing leaves the device).
 */
public final class EventLogger {
    private static final Subject<String> EVENTS = PublishSubject.<String>create().toSerialized();

    private EventLogger() {
    }

    public static Observable<String> events() {
        return EVENTS;
    }

    /**
     * Publishes the event name; an event without a name is not published.
     */
    public static void log(String eventName) {
        if (eventName != null) {
            EVENTS.onNext(eventName);
        }
    }

    public static void log(String eventName, Context context) {
        log(eventName);
    }

    public static void logEvent(String eventName, Context context) {
        log(eventName);
    }

    public static void logEvent(Context context, String eventName, String userType, boolean withUserType) {
        log(eventName);
    }

    public static void trackEvent(String eventName, Map<String, ?> parameters) {
        log(eventName);
    }
}
