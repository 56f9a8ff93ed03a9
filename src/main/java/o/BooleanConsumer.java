/*
 * Adapts a handler to ValueConsumer: each accepted value is ignored and
 * RequestHandler.handleResult receives the stored handler.
 */
package o;

public final class BooleanConsumer implements ValueConsumer {
    private RequestHandler target;

    public BooleanConsumer(RequestHandler handler) {
        this.target = handler;
    }

    @Override
    public final void accept(Object obj) {
        RequestHandler.handleResult(this.target);
    }
}
