package app;

/** Session-wide flags; pendingRefresh is cleared once the payment methods load starts. */
public final class SessionFlags {
    public static SessionFlags instance;
    public boolean pendingRefresh;
}
