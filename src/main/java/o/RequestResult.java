package o;

/**
 * The result that RequestCallback.onSuccess receives.
 */
public class RequestResult {
}
