package o;

/**
 * A back action run in place of the default back navigation of a host activity.
 */
public interface BackHandler extends Runnable {
}
