/*
 * Error consumer: casts each value to Throwable, then calls EventDataKeys.handleError, passing
 * only the stored keys.
 */
package o;

public final class EventDataFlattener implements ValueConsumer {
    private EventDataKeys keys;

    public EventDataFlattener(EventDataKeys eventDataKeys) {
        this.keys = eventDataKeys;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        EventDataKeys.handleError(this.keys);
    }
}
