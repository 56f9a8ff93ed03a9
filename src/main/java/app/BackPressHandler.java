package app;

/**
 * A back action a screen hands its host activity, run in place of the default back navigation.
 */
public interface BackPressHandler extends Runnable {
}
