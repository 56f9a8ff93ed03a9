/*
 * Shared singleton consumer. Each accept call runs ErrorHandler.handleError and does not pass the
 * received object on.
 */
package o;

public final class ThrowableConsumer implements ValueConsumer {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override
    public final void accept(Object error) {
        ErrorHandler.handleError();
    }

    private ThrowableConsumer() {
    }
}
