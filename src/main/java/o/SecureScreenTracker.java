package o;

/**
 * Told when a screen that shows card details (FLAG_SECURE) comes to the front and when it goes.
 */
public interface SecureScreenTracker {
    void onSecureScreenShown();

    void onSecureScreenHidden();
}
