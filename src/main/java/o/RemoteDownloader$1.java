package o;

import android.view.MotionEvent;

/**
 * Holds the touch check that RuleConditionAndGroup forwards to; nothing else in the tree pins it.
 */
final class RemoteDownloader$1 {
    private RemoteDownloader$1() {
    }

    static boolean access$3300(MotionEvent event) {
        // guess: the touch is left to the view's own handling (not consumed).
        return false;
    }
}
