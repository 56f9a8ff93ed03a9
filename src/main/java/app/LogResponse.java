package app;

/**
 * Reply to an upload of logged events: how long to wait before the next request.
 * LogResponseValue is the value implementation.
 */
public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();
}
