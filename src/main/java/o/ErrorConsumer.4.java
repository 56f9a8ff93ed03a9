/*
 * Adapts a handler to ValueConsumer: each accepted value is ignored and RequestHandler.handleError
 * receives the stored handler.
 */
package o;

public final class ErrorConsumer implements ValueConsumer {
    private RequestHandler target;

    public ErrorConsumer(RequestHandler handler) {
        this.target = handler;
    }

    @Override
    public final void accept(Object obj) {
        RequestHandler.handleError(this.target);
    }
}
