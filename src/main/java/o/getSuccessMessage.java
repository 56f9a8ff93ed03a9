package o;

/**
 * What NoOpConsumer calls for each value. Guess: nothing in the tree says what the call does, so it
 * does nothing here.
 */
public final class getSuccessMessage {
    private getSuccessMessage() {
    }

    public static void MediaSessionCompat$ResultReceiverWrapper$1() {
    }
}
