package o;

import android.util.Log;

/**
 * The logger a task executor reports through; each message goes to the Android log under its tag.
 */
public final class TaskLogger {
    private final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
