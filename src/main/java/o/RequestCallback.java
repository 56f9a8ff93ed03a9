package o;

/**
 * Outcome of a request: a result, an error code, or a failure without one.
 */
public interface RequestCallback {
    void onSuccess(RequestResult result);

    void onError(int code);

    void onFailure();
}
