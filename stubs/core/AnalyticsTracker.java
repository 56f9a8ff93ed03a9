package core;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adobe analytics tracker, which no registry serves: tracked actions are kept in
 * memory, in order, once the tracker has been initialised.
 */
public final class AnalyticsTracker {

    /** One tracked action and its context data. */
    public static final class TrackedAction {
        public final String name;
        public final Map<String, String> data;

        TrackedAction(String name, Map<String, String> data) {
            this.name = name;
            this.data = data;
        }
    }

    private static Application application;
    private static final List<TrackedAction> ACTIONS = Collections.synchronizedList(new ArrayList<>());

    public static void init(Application app, Context context) {
        application = app;
    }

    public static void trackAction(String name, Map<String, String> data) {
        if (application == null) {
            return;
        }
        ACTIONS.add(new TrackedAction(name, data == null ? new HashMap<>() : new HashMap<>(data)));
    }

    public static List<TrackedAction> trackedActions() {
        return new ArrayList<>(ACTIONS);
    }
}
