package o;

/**
 * Holds the call that setOverScroller makes for every error it accepts; nothing in the tree pins
 * what that call does.
 */
final class getScaleType {
    private getScaleType() {
    }

    static void MediaSessionCompat$Token() {
        // guess: the error is dropped; nothing else is done with it.
    }
}
