package o;

import android.content.Context;

/**
 * Screen tracking for screens that name themselves ahead of sending, or that are one of the fixed
 * screens below; both publish through util.ScreenAnalytics.
 */
public final class ScreenAnalytics {
    public enum Screen {
        TILES_CONTAINER("tiles_container");

        public final String screenName;

        Screen(String screenName) {
            this.screenName = screenName;
        }
    }

    private static String screenName;

    private ScreenAnalytics() {
    }

    /** The name is kept for the next send. */
    public static void setScreenName(String name) {
        screenName = name;
    }

    public static void send(Context context) {
        util.ScreenAnalytics.trackScreen(screenName, context);
    }

    public static void trackScreen(Screen screen) {
        util.ScreenAnalytics.trackScreen(screen.screenName, null);
    }
}
