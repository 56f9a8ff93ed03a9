package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs now on screen. Changes to the list are made while holding the tracker's lock and
 * are followed by onDialogsChanged.
 */
public final class DialogTracker {
    public static final DialogTracker instance = new DialogTracker();

    static final List<DialogHandle> dialogs = new ArrayList<>();

    private int shownCount;

    private DialogTracker() {
    }

    /**
     * Records how many dialogs are on screen after a change.
     */
    synchronized void onDialogsChanged() {
        shownCount = dialogs.size();
    }
}
