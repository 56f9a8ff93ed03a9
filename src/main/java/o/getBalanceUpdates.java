package o;

/**
 * State of canShowMessageCenter's character decoder: the position, the character read there
 * and the rotation length. It holds the values only; the decoding stays with its caller.
 */
public final class getBalanceUpdates {
    public int write;
    public char IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
}
