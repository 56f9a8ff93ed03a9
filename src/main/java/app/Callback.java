package app;

/**
 * The common supertype of the feedback module's result callbacks (BooleanCallback$apptentive_feedback_release
 * extends it). Callers use no members of it.
 */
public interface Callback {
}
