package o;

/**
 * What o.ErrorIgnorer tells of an ignored failure. Guess: no caller reads anything back, so it keeps
 * nothing.
 */
public final class FailureTracker {
    private FailureTracker() {
    }

    public static void onFailure() {
    }
}
