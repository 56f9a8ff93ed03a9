package o;

/**
 * What WorkProgressUpdater implements; it declares no method of its own.
 */
public interface ProgressUpdater {
}
