/*
 * Receives start and stop notifications and each change of a flash on/off state.
 */
package o;

public interface InvocationListener {
    void onStart();

    void onStop();

    void onChanged(boolean isFlashOn);
}
