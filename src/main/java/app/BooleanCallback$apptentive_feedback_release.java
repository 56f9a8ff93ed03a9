/*
 * Declares a callback that receives a single boolean result through onResult.
 */
package app;

public interface BooleanCallback$apptentive_feedback_release extends Callback {
    void onResult(boolean value);
}
