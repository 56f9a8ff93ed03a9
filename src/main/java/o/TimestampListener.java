/*
 * Listener type that receives a single long timestamp per call.
 */
package o;

public interface TimestampListener extends Listeners.Listener {
    void onTimestamp(long timestamp);
}
