package o;

/**
 * Outcome of a request for the burn proposition (the gqbp response): the proposition on success,
 * onFailure when the server answers without one, onError when the request itself fails.
 */
public interface ManifestCallback {
    void onSuccess(EngagementManifestReader manifest);

    void onFailure();

    void onError(Throwable error);
}
