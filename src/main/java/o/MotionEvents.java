/*
 * True when the event's source contains every bit of the given mask.
 */
package o;

import android.view.MotionEvent;

public final class MotionEvents {
    public static boolean isSourceMatch(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }
}
