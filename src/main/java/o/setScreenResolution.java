package o;

/**
 * Listener for an asynchronous result: onSuccess with the value, or onException with the error
 * that ended the work.
 */
public interface setScreenResolution<T> {
    void onSuccess(T result);

    void onException(Exception e);
}
