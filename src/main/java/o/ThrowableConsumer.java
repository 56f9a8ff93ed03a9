/*
 * Stateless handler, used as a singleton, that reports any event-stream error through a static
 * presenter method.
 */
package o;

public final class ThrowableConsumer implements ThrowingConsumer {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The error object is not looked at, so every error triggers the same call.
        PlacesPresenterImpl.onEventStreamError();
    }
}
