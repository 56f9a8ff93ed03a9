package common;

/**
 * Told by common.ErrorHandler that a request failed, before any dialog shows.
 */
public interface ErrorCallback {
    void onError();
}
