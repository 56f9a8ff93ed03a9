package o;

/**
 * Whether the screen in front is paused: its fragments set it as they start and stop.
 */
public final class ActivityState {
    private static Boolean paused;

    private ActivityState() {
    }

    public static void setPaused(Boolean isPaused) {
        paused = isPaused;
    }
}
