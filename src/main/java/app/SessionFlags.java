package app;

/** Session-wide flags; pendingRefresh is cleared once the payment methods load starts. */
public final class SessionFlags {
    public static SessionFlags instance;
    public boolean pendingRefresh;

    /** Creates the flags on first use, as ResponsePresenter does. */
    public static SessionFlags getInstance() {
        if (instance == null) {
            instance = new SessionFlags();
        }
        return instance;
    }
}
