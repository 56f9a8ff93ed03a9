/*
 * Deprecated callbacks for when an intent is received and when it has been handled.
 */
package o;

@Deprecated
public interface LegacyIntentCallback {
    void onIntentHandled();

    void onIntentReceived();
}
