/*
 * Keeps a static list of setScreenColors listeners and walks a copy of it in dispatch and
 * dispatchInternal.
 */
package o;

import java.util.ArrayList;

public final class ReferrerRegistry {
    private static final ArrayList<setScreenColors> listeners = new ArrayList<>();

    /**
     * Copies the list while holding its lock, so the walk itself runs unlocked; returns null
     * rather than an empty array when the list is empty.
     */
    private static Object[] snapshot() {
        synchronized (listeners) {
            int size = listeners.size();
            if (size <= 0) {
                return null;
            }
            return listeners.toArray();
        }
    }

    public static void dispatch() {
        Object[] snapshot = snapshot();
        if (snapshot != null) {
            for (Object obj : snapshot) {
                setScreenColors listener = (setScreenColors) obj;
            }
        }
    }

    static void dispatchInternal() {
        Object[] snapshot = snapshot();
        if (snapshot != null) {
            for (Object obj : snapshot) {
                setScreenColors listener = (setScreenColors) obj;
            }
        }
    }
}
