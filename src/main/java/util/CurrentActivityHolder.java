package util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity now on screen, weakly, so screens can reach their host without keeping it
 * alive.
 */
public final class CurrentActivityHolder {
    public static CurrentActivityHolder instance;

    public WeakReference<Activity> currentActivity;
}
