/*
 * Receives a Google Pay availability result, a failure signal and a completion signal.
 */
package o;

public interface ResponseListener {
    void onResult(boolean isGooglePayAvailable);

    void onFailure();

    void onComplete();
}
