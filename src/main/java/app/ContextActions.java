package app;

import android.content.Context;

/**
 * What ContextActionConsumer hands its context to. Guess: nothing in the tree says what the action
 * does, so it does nothing here.
 */
public final class ContextActions {
    private ContextActions() {
    }

    public static void perform(Context context) {
    }
}
