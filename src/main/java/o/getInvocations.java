package o;

/**
 * The invocations a CachedInvocationProvider holds: evaluate sets them to false and then calls
 * the follow-up when an error arrives.
 */
public interface getInvocations {
    void write(boolean value);

    void MediaBrowserCompat$CustomActionResultReceiver();
}
