package o;

/**
 * Holds the callback that ToastConsumer tells whether a toast came with a type, and its message.
 */
public final class ToastListener {
    public final ToastCallback callback;

    public ToastListener(ToastCallback callback) {
        this.callback = callback;
    }
}
